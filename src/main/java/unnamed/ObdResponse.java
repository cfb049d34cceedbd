package unnamed;

import java.util.ArrayList;

/**
 * The answer to one OBD request (Elm327Session.sendRequest): frames are the received lines as
 * bytes, messages the frames joined into whole messages (ISO-TP on CAN).
 */
public class ObdResponse {
    public boolean hasError;
    public String errorMessage;
    /** Number of messages; -1 when nothing answered. */
    public int messageCount;
    public ArrayList<byte[]> frames;
    public ArrayList<byte[]> messages;
    public ProtocolType protocol;

    public int getCount() {
        return messageCount;
    }

    public ProtocolType getProtocol() {
        return protocol;
    }

    public boolean isError() {
        return hasError;
    }

    /** The received frames. */
    public ArrayList<byte[]> getResponses() {
        return frames;
    }

    /** The whole messages (on CAN the frames joined, so byte 2 holds the length). */
    public ArrayList<byte[]> getFrames() {
        return messages;
    }
}
