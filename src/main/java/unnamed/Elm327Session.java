/*
 * Runs a command session with an OBD adapter reached over a Bluetooth socket or a Wi-Fi socket.
 * Connection threads fill in the socket and stream fields through package-level accessors, and
 * initConnection then sends the setup AT commands and reads version data. Each exchange goes
 * through writeCommand and then readLines. writeCommand waits for the waiting flag to clear,
 * writes the command with a carriage return and sets the flag. readLines collects text until the
 * prompt arrives or a timeout passes, then clears the flag. sendRequest turns reply lines into
 * byte frames, filters them by address and reply mode, and for CAN protocols joins multi-frame
 * messages. selectProtocol sends protocol-specific AT commands and records the protocol and header
 * only when every command in the chain succeeded.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.UUID;

/**
 * Overrides the dispatcher's connect, request, protocol and polling methods. Helper classes reach
 * the private state through the static and package-level accessors at the end of the class.
 */
public class Elm327Session extends MessageDispatcher {
    /**
     * ELM327 session.
     * Connects to the adapter over Bluetooth or Wi-Fi,
     * sends commands and converts the received data.
     */
    private BluetoothDevice btDevice = null;
    /**
     * Only one of the two sockets is written to per command: writeCommand picks the branch by
     * connectionType and requires the matching socket to be non-null.
     */
    private BluetoothSocket btSocket = null;
    private Socket wifiSocket = null;

    /**
     * Read back through isConnectPending and written through setBtConnecting; nothing else in this
     * class touches it.
     */
    private boolean btConnecting = false;
    /**
     * setPaused writes it and shouldStartSession reports its negation, so a paused session answers
     * false there.
     */
    private boolean paused = false;

    /**
     * startPolling creates a new Timer on each call, because a cancelled Timer cannot be
     * rescheduled; stopPollTimer cancels whichever one was created last.
     */
    private Timer pollTimer;

    /** Spp Id */
    private final UUID sppUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /** InputStream */
    private InputStream    inputStream = null;
    /** OutputStream */
    private OutputStream outputStream = null;

    /**
     * Stored and returned only through setCallback and getCallback.
     */
    private InitResult callback;
    /** Init or not */
    private boolean initialized = false;
    /**
     * initConnection returns false at once while this is false, and isAdapterPresent reports it.
     */
    private boolean connected = false;
    /**
     * Starts as AUTOMATIC. While it stays AUTOMATIC, sendRequest skips the address filter, the
     * reply filter and the frame building, so responses carry only a message count. initProtocol
     * therefore replaces it with the protocol the adapter reports.
     */
    private ProtocolType protocol = ProtocolType.AUTOMATIC;
    /**
     * Header byte most recently applied by a fully successful selectProtocol; together with
     * protocol it lets the BMW_BIKE_UDS case skip resending its setup.
     */
    private int header = 0;

    /**
     * busy and ready are read and written only through the static accessors; no method in this
     * class assigns ready, so it keeps its initial true.
     */
    private boolean busy = false;
    private boolean ready = true;

    /**
     * Most recent connection thread started by connectBluetooth or connectWifi; cancelConnect
     * aborts it only while it is still alive.
     */
    private Elm327ConnectionThread worker = null;

    /**
     * ELM327 Constructor.
     * @param mHandler - context passed on to the dispatcher
     */
    public Elm327Session(ObdState mHandler){
        super(mHandler);

        Logger2.info("ELM327Chip2", "Create ELM327Chip() class");
        attachContext(mHandler);
    }

    /** Joins ISO-TP first and consecutive frames into single messages. */
    private ObdResponse reassembleFrames(ObdResponse result) {
        // Frames are byte lines laid out as two ID bytes, then the PCI byte at index 2. The loop
        // runs at least once and walks indexes below result.messageCount, so callers invoke it
        // only when that count is positive. Any frame shorter than 3 bytes empties messages and
        // returns a count of 0.
        ArrayList<byte[]> messages = new ArrayList<byte[]>();
        int okMsgCount = 0;
        int i = 0;
        do {
            if (result.frames.get(i).length < 3) {
                result.messages = new ArrayList<>();
                result.messageCount = 0;
                return result;
            }
            // Takes the high nibble of the PCI byte: 0 keeps a single frame as it is, and 1 starts
            // a multi-frame message. Any other value, including a byte of 0x80 or more that shifts
            // to a negative value, matches neither case and is skipped.
            switch(result.frames.get(i)[2] >> 4){
                case 0:
                    messages.add(result.frames.get(i));
                break;
                case 1:
                    if (result.frames.get(i).length < 10) {
                        result.messages = new ArrayList<>();
                        result.messageCount = 0;
                        return result;
                    }
                    // The first frame's length byte counts the whole payload, and six of those
                    // bytes travel in the first frame itself. For example, length 0x14 (20) leaves
                    // 14 bytes, 14 % 7 is 0, so 14 / 7 + 1 = 3 frames. Length 15 leaves 9, and 9 %
                    // 7 > 0 gives 9 / 7 + 2 = 3 frames.
                    int recievedLen  = ((int)result.frames.get(i)[3] & 0xFF) - 6;
                    int messageCount = recievedLen % 7 > 0 ? recievedLen / 7 + 2 : recievedLen / 7 + 1;
                    // The computed frame count must equal the number of frames in the whole
                    // response, so a multi-frame message is accepted only when the response holds
                    // nothing else. Otherwise the result is emptied.
                    if (messageCount != result.frames.size() || i + messageCount > result.frames.size()) {
                        result.messages = new ArrayList<>();
                        result.messageCount = 0;
                        return result;
                    }
                    // The buffer holds two ID bytes plus seven bytes per frame. With three frames
                    // that is 23 bytes: the IDs, bytes 3 to 9 of the first frame (length byte and
                    // six data bytes), then bytes from index 3 onward of each consecutive frame,
                    // skipping its sequence byte at index 2.
                    byte[] message = new byte[messageCount * 7 + 2];
                    int msgpos = 0;
                    message[msgpos++] = result.frames.get(i)[0];
                    message[msgpos++] = result.frames.get(i)[1];
                    for(int dbpos = 3; dbpos < 10; dbpos++)
                        message[msgpos++] = result.frames.get(i)[dbpos];
                    for(int j = 1; j < messageCount; j++){
                        i++;
                        int localBufferLen = result.frames.get(i).length;
                        // msgpos < message.length stops copying once the buffer is full. A
                        // consecutive frame shorter than ten bytes leaves the unfilled tail at
                        // zero.
                        for(int dbpos = 3; dbpos < localBufferLen && msgpos < message.length; dbpos ++){
                            message[msgpos++] = result.frames.get(i)[dbpos];
                        }
                    }
                    messages.add(message);
                break;
            }
            // Tracks how many messages were built so far; that figure, not the frame count,
            // becomes messageCount on return.
            okMsgCount = messages.size();
            i++;
        } while (i < result.messageCount);
        result.messages = new ArrayList<>();
        result.messages.addAll(messages);
        result.messageCount = okMsgCount;
        return result;
    }
    /**
     * Removes the adapter's status texts and the prompt from a response.
     * @return cleaned response
     */
    private String stripPrompt(String target){
        // Each replace removes every occurrence anywhere in the text, not just at the ends, so a
        // '>' inside the data disappears too. trim then strips only leading and trailing
        // whitespace, such as the carriage returns before the prompt.
        return target
                .replace("SEARCHING...", "")
                .replace("BUS INIT: ...OK", "")
                .replace("BUS INIT: OK", "")
                .replace(">", "")
                .trim();
    }
    private ArrayList<String> getInitCommands() {
        // Returns a fresh list on each call, in the order initConnection sends the commands. ATSP0
        // here matches the AUTOMATIC branch of selectProtocol.
        return new ArrayList<>( Arrays.asList(
                "ATWS", "ATL0", "ATSP0", "ATH1", "ATE0", "ATS0"
        ) );
    }
    private Boolean containsError(String target) {
        // Matches by substring, so "ERR" alone already catches "ERROR" and any other reply text
        // containing those three letters. The first hit ends the scan.
        ArrayList<String> errors = new ArrayList<>( Arrays.asList(
                "ERROR", "ERR", "STOPPED", "BUS BUSY", "ACT ALERT", "BUFFER FULL",
                "UNABLE TO CONNECT", "LP ALERT", "LV RESET"
        ) );
        Boolean contains = false;
        for (String error : errors) {
            if (target.contains(error)) {
                contains = true;
                break;
            }
        }
        return contains;
    }
    /**
     * Polls available() without sleeping until timeout milliseconds have passed or the most recent
     * chunk contains '>'. Checking only the latest chunk suffices because the prompt is a single
     * character and cannot be split across reads.
     */
    private ArrayList readLines(int timeout) {
        long startTime = System.currentTimeMillis();
        String data = "";
        String readedData = "";
        long currentTime = startTime;
        try {
            while (currentTime - startTime < timeout && !readedData.contains(">")) {
                byte[] localBuffer = new byte[1024];
                if (inputStream.available() > 0) {
                    int len = inputStream.read(localBuffer);
                    readedData = new String(localBuffer, 0, len);
                    data += readedData;
                }
                currentTime = System.currentTimeMillis();
            }
            // The waiting flag is cleared before the reply is parsed, and again in finally, so a
            // following writeCommand can proceed even when this method throws.
            waiting = false;
            Logger2.info("ELM327Chip2", "Rece: " + HexUtil.escapeForLog(data));
            StringBuilder buffer = new StringBuilder(stripPrompt(data));
            // Any '?' or "NO DATA" in the reply empties the whole buffer, which makes the method
            // return an empty list instead of throwing.
            if(buffer.toString().contains("?")){
                buffer = new StringBuilder();
            }
            if(buffer.toString().contains("NO DATA")){
                buffer = new StringBuilder();
            }
            // The error check runs on the stripped buffer. The thrown Exception carries that text
            // as its message, and the catch below rethrows it unchecked, which sendRequest turns
            // into hasError and errorMessage.
            if(containsError(buffer.toString())){
                throw new Exception(buffer.toString());
            }

            String[] readedLines;
            // Splits on CRLF if it occurs anywhere, otherwise on CR. Lines that are blank after
            // trimming are dropped, but kept lines are not trimmed themselves.
            if(buffer.toString().contains("\r\n")) readedLines = buffer.toString().split("\r\n");
            else readedLines = buffer.toString().split("\r");
            ArrayList<String>  lines = new ArrayList();
            if(readedLines.length > 0){
                for(String line : readedLines){
                    Logger2.debug("ELM327Chip2", "inR: " +line);
                    if(line.trim().length() > 0)
                    lines.add(line);
                }
            }
            return lines;

        } catch (Throwable t) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler, and the
            // original throwable, checked IOException included, reaches the caller unwrapped.
            throw sneakyThrow(t);
        } finally {
            waiting = false;
        }
    }

    /**
     * synchronized serializes writers on this session; reads in readLines are not covered by that
     * lock. The 10 ms pause comes before every command.
     */
    private synchronized void writeCommand(String command) throws IOException, InterruptedException {
        Thread.sleep(10);
        // Waits until the previous reply has been read. The flag is set once the write has not
        // failed and cleared by readLines. If no socket is open, nothing is sent, and the next read
        // times out and clears it.
        while(waiting){
            Thread.sleep(5);
        }
        String strOut = command + "\r";
        Logger2.info("ELM327Chip2", "Send: " + strOut);
        Logger2.debug("ELM327Chip2", "out: " + strOut);
        byte[] msgBuffer = strOut.getBytes();
        // Connection types other than BT and WIFI write nothing. The command is encoded with the
        // platform default charset, which is enough for ASCII commands.
        switch (connectionType){
            case BT:
                if(btSocket != null && outputStream != null){
                    outputStream.write(msgBuffer);
                }
            break;
            case WIFI:
                if (wifiSocket != null && wifiSocket.isConnected() && outputStream != null)
                outputStream.write(msgBuffer);
            break;
        }
        waiting = true;
    }
    /**
     * Send AT command
     * @param atString - AT command
     * @return True: If the expected answer was received
     */
        private boolean sendAtOk(String atString) throws IOException, InterruptedException {
        // Text not starting with AT or ST returns false without being sent. ATI, ATZ and ATWS wait
        // up to 4000 ms and pass when a line contains the version marker. ATRV waits 4000 ms and
        // passes on any line containing 'V'. Everything else, ST commands included, waits 1500 ms
        // and needs a line containing "OK". Error replies escape as unchecked exceptions from
        // readLines.
        if (!(atString.startsWith("AT") || atString.startsWith("ST"))) return false;

        boolean result = false;
        ArrayList<String> readedData = new ArrayList<>();
        int readTimeout = 1500;
        writeCommand(atString);
        switch (atString) {
            case "ATI":
            case "ATZ":
            case "ATWS":
                readTimeout = 4000;
                readedData = readLines(readTimeout);
                for (String dataLine : readedData) {
                    if ( dataLine.contains("ELM32")){
                        result = true;
                        break;
                    }
                }
            break;
            case "ATRV":
                readTimeout = 4000;
                readedData = readLines(readTimeout);
                for (String dataLine : readedData) {
                    if ( dataLine.contains("V")){
                        result = true;
                        break;
                    }
                }
            break;
            default:
                readedData = readLines(readTimeout);
                for (String dataLine : readedData) {
                    if ( dataLine.contains("OK")){
                        result = true;
                        break;
                    }
                }
            break;
        }
        return result;
    }
    /**
     * Uses the same prefix rule and timeouts as sendAtOk, but returns the reply lines joined with
     * no separator: lines "A" and "B" give "AB". All three branches build the result the same way
     * and differ only in timeout.
     */
    private String sendAtResponse(String atString) throws IOException, InterruptedException {
        if (!(atString.startsWith("AT") || atString.startsWith("ST")))
            return "";

        String result = "";
        ArrayList<String> readedData = new ArrayList<>();
        int readTimeout = 1500;
        writeCommand(atString);
        StringBuilder sb;
        switch (atString) {
            case "ATI":
            case "ATZ":
            case "ATWS":
                readTimeout = 4000;
                readedData = readLines(readTimeout);
                sb = new StringBuilder();
                for (String dataLine : readedData) {
                    sb.append(dataLine);
                }
                result = sb.toString();
            break;
            case "ATRV":
                readTimeout = 4000;
                readedData = readLines(readTimeout);
                sb = new StringBuilder();
                for (String dataLine : readedData) {
                    sb.append(dataLine);
                }
                result = sb.toString();
            break;
            default:
                readedData = readLines(readTimeout);
                sb = new StringBuilder();
                for (String dataLine : readedData) {
                    sb.append(dataLine);
                }
                result = sb.toString();
            break;
        }
        return result;
    }
    private void fillCanIds(ObdResponse result) {
        // The array is sized by messageCount, so messages (or frames) must hold at least that many
        // entries. Protocols outside these cases, AUTOMATIC included, leave every entry at 0.
        this.canIds = new int[result.messageCount]; // Array of CAN Ids;
        switch (result.protocol) {
            case PWM:
            case VPW:
            case ISO:
            case KWPS:
            case KWPF:
                for (int i = 0; i < result.messageCount; i++) {
                    // The (int) cast keeps the byte's sign, so the K-line and J1850 branch takes
                    // byte 2 of the raw frame as a signed value.
                    this.canIds[i] = (int)result.frames.get(i)[2];
                }
            break;
            case CAN11500:
            case CAN11250:
                int high, low;
                for (int i = 0; i < result.messageCount; i++) {
                    // 11-bit IDs combine the two ID bytes: 0x07 and 0xE8 give 0x7E8. The 29-bit
                    // branch reads message byte 1, which after sendRequest drops two bytes is raw
                    // byte 3, the same byte the address filter compares.
                    high = ((result.messages.get(i)[0] & 0xFF) << 8);
                    low = (result.messages.get(i)[1] & 0xFF);
                    this.canIds[i] = high + low;
                }
            break;
            case CAN29500:
            case CAN29250:
                for (int i = 0; i < result.messageCount; i++) {
                    this.canIds[i] = (int)result.messages.get(i)[1] & 0xFF;
                }
            break;
        }
    }

    /**** Inherited from MessageDispatcher *******************************************************/

    /** Connect to the device.
     * Starts the Bluetooth connection in a separate thread so it can be canceled.
     * @param addr Device address
     * @param name Device name
     */
    @Override
    public void connectBluetooth(String addr, String name, boolean secure) {
        // The connection thread runs on its own, so this returns at once; cancelConnect can abort
        // the thread while it is alive.
        super.setBluetoothTarget(addr, name);
        worker = new Elm327ConnectionThread(this, addr, name, secure);
        worker.start();
    }


    @Override
    public void connectWifi(String ip, int port) {
        // Like connectBluetooth, the socket is opened by the background thread and the method does
        // not wait for it.
        super.connectWifi(ip, port);
        worker = new Elm327ConnectionThread(this, ip, port);
        worker.start();
    }


    @Override
    public String readVoltage() {
        // Any exception is printed and leaves an empty string. The assignment stores that value in
        // batteryVoltage and returns it in the same step.
        String result = "";
        try {
            result = sendAtResponse("ATRV");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return batteryVoltage = result;
    }


    /**
     * Sends any command, not only AT or ST. A reply counts only when exactly one non-blank line
     * comes back; zero or several lines, or an exception, give an empty string.
     */
    public String sendAndReadLine(String command, int timeout) {
        String result = "";
        try {
            writeCommand(command);
            ArrayList<String>  readedLines = readLines(timeout);
            if (readedLines.size() == 1)
                result = readedLines.get(0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public VersionInfo2 readVersion() throws IOException, InterruptedException {

        // The first result is cached whatever it contains. If ATI lacks the marker, an empty
        // VersionInfo2 is stored and every later call returns it without asking the adapter.
        if (versionInfo != null) return versionInfo; // already read
        final String strTAG = "ELM327Chip2";
        Logger2.info(strTAG, "+++++++++++++++++++++ VERSION begin ++++++++++++++++++++++++++");
        String strLine = "";
        VersionInfo2 vi = new VersionInfo2();
        int timeout = 1000;
        boolean b = false;

        strLine = sendAndReadLine("ATI", timeout);
        b = strLine.contains("ELM32");
        if (b) {
            vi.setElmVersion(strLine);

            // AT#1 is probed first, and a reply containing the marker text fixes the model and
            // device id here. Only when that check fails does the STDI branch run.
            strLine = sendAndReadLine("AT#1", timeout);
            b = strLine.contains("LorbeTor");
            if (b) {
                vi.setDescription(strLine);
                vi.setDeviceId("UCSI-2000");
                vi.setChipModel(ChipModel.UCSI_2000);

                strLine = sendAndReadLine("AT@1", timeout);
                vi.setFirmware(strLine);

                strLine = sendAndReadLine("AT#RSN", timeout);
                vi.setSerialNumber(strLine);
            }
            else {

                strLine = sendAndReadLine("STDI", timeout);
                b = strLine.contains("OBDLink");
                if (b) {
                    // The longer model string is tested before the shorter one because the shorter
                    // is a prefix of it; the other order would classify both as the shorter model.
                    if (strLine.contains("OBDLink MX+"))
                        vi.setChipModel(ChipModel.OBDLINK_MX_PLUS);
                    else if (strLine.contains("OBDLink MX")) {
                        // The same reply maps to two models depending on connectionType. Other
                        // connection types leave the chip model unset.
                        switch (connectionType){
                            case BT:
                                vi.setChipModel(ChipModel.OBDLINK_MX);
                            break;
                            case WIFI:
                                vi.setChipModel(ChipModel.OBDLINK_MX_WIFI);
                            break;
                        }
                    }
                    else if (strLine.contains("OBDLink LX"))
                        vi.setChipModel(ChipModel.OBDLINK_LX);

                    // These follow-up queries use sendAtResponse, with 1500 ms reads and all lines
                    // joined. The probes above use sendAndReadLine with a 1000 ms limit and
                    // exactly one line.
                    strLine = sendAtResponse("AT@1");
                    vi.setDescription(strLine);
                    strLine = sendAtResponse("STSN");
                    vi.setSerialNumber(strLine);
                    strLine = sendAtResponse("STI");
                    vi.setFirmware(strLine);
                    strLine = sendAtResponse("STDI");
                    vi.setDeviceId(strLine);
                } else {
                    // Even when STDI's reply matches no known model, the same four follow-up
                    // queries still run and fill the version fields.
                    if (strLine.contains("STN1170 r1.0"))
                        vi.setChipModel(ChipModel.VIAKEN_STN1170);

                    strLine = sendAtResponse("AT@1");
                    vi.setDescription(strLine);
                    strLine = sendAtResponse("STSN");
                    vi.setSerialNumber(strLine);
                    strLine = sendAtResponse("STI");
                    vi.setFirmware(strLine);
                    strLine = sendAtResponse("STDI");
                    vi.setDeviceId(strLine);
                }
            }
        }
        versionInfo = vi;

        Logger2.info(strTAG, "+++++++++++++++++++++ VERSION end   ++++++++++++++++++++++++++");

        return vi;
    }


    public void stopPollTimer() {
        // cancel stops future runs and purge drops them from the queue. The reference is kept, so
        // a second call cancels an already cancelled timer, which has no effect.
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer.purge();
        }
    }


    @Override
    public void startPolling() {
        pollTimer = new Timer();
        PollTask pt = new PollTask(this);
        // The first poll runs after 1000 ms and then every 2500 ms. At a fixed rate, runs that
        // fall behind are executed back to back to catch up.
        pollTimer.scheduleAtFixedRate(pt, 1000, 2500);
    }

    @Override
    public ObdResponse requestData(int mode, int pid){
        // Always sends a length byte of 0, which only modes 2 and 5 include in the request.
        return sendRequest(mode, pid, 0);
    }
    @Override
    public ObdResponse requestFrame(int frameCode){
        // The frame code is used as the mode with pid 0, so only codes matching a mode listed in
        // sendRequest produce request bytes.
        return sendRequest(frameCode, 0, 0);
    }

    /**
     * Send OBD Request
     * @param mode Service mode
     * @param pid PID value (0-255)
     * @param length Third request byte, sent for modes 2 and 5
     * @return ObdResponse {@see ObdResponse}
     */
    @Override
    public ObdResponse sendRequest(int mode, int pid, int length){
        // Modes 1, 6, 8 and 9 send mode and pid; modes 2 and 5 add the length byte; modes 3, 4, 7
        // and 10 send the mode alone. Each value is masked to one byte. For any other mode the
        // array stays empty.
        byte[] msg_length = {};
        switch (mode) {
            case 1:
            case 6:
            case 8:
            case 9:
                msg_length = new byte[]{(byte) (mode & 0x0FF), (byte) (pid & 0x0FF)};
                break;
            case 2:
            case 5:
                msg_length = new byte[]{(byte) (mode & 0x0FF), (byte) (pid & 0x0FF), (byte) (length & 0x0FF)};
                break;
            case 3:
            case 4:
            case 7:
            case 10:
                msg_length = new byte[]{(byte) (mode & 0x0FF)};
                break;
        }

        try {
            // A failed write is only printed. The read below still runs and then times out.
            writeCommand(HexUtil.toHex(msg_length));
        } catch (Exception e){e.printStackTrace();}

        int readTimeout = 3000;
        // Mode 1 with pid 0 gets a 10000 ms timeout instead of 3000. initProtocol issues exactly
        // this request right after selecting a protocol.
        if (mode == 1 && pid == 0) {
            readTimeout = 10000;
        }

        int countOfRcvMsg = 0;
        ArrayList<String> readedData = new ArrayList<>();
        ArrayList<byte[]> readed_data = new ArrayList<>();
        ObdResponse result = new ObdResponse();
        result.hasError = false;
        result.errorMessage = "";
        try {
            readedData = readLines(readTimeout);
            countOfRcvMsg = readedData.size();
        } catch (Exception ex) {
            result.hasError = true;
            result.errorMessage = ex.getLocalizedMessage();
            Logger2.info("ELM327Chip2", "CommunicationError - " + ex.getLocalizedMessage());
            ex.printStackTrace();
        }
        // An empty read covers timeouts, '?' and "NO DATA" replies, and caught errors. All of them
        // return messageCount -1 with frames unset; only errors also set hasError.
        if (readedData.isEmpty()) {
            countOfRcvMsg = -1;
            result.messageCount = countOfRcvMsg;
            Logger2.info("ELM327Chip2", "Received: ?? keine Daten ??, Msg.Count <= 0");
            return result;
        }
        else{
            for (int i = 0; i < countOfRcvMsg; i++) {
                readed_data.add(HexUtil.fromHex(readedData.get(i)));
            }
        }
        // Each frame's address is taken from a protocol-specific position: byte 2 for K-line and
        // J1850, the combined ID bytes 0 and 1 for 11-bit CAN, byte 3 for 29-bit CAN. Frames too
        // short get -1. For protocols outside these cases, msgId keeps its value from the previous
        // frame, starting at 0.
        if (filterByAddress && protocol != ProtocolType.AUTOMATIC) {
            int msgId = 0;
            ArrayList<byte[]> newArray = new ArrayList<>();
            for (byte[] lb : readed_data) {

                switch (protocol) {
                case PWM:
                case VPW:
                case ISO:
                case KWPS:
                case KWPF:
                    if (lb.length >= 5)
                        msgId = lb[2] & 0xFF;
                    else msgId = -1;
                break;
                case CAN11500:
                case CAN11250:
                    if (lb.length >= 2)
                        msgId = ((lb[0] & 0xFF) << 8) | (lb[1] & 0xFF);
                    else msgId = -1;
                break;
                case CAN29500:
                case CAN29250:
                    if (lb.length >= 4)
                        msgId = lb[3] & 0xFF;
                    else msgId = -1;
                break;
                }
                if (msgId == ecuAddress)
                    newArray.add(lb);
            }
            // retainAll compares byte arrays by identity. It works here because newArray holds the
            // very same array objects taken from readed_data.
            readed_data.retainAll(newArray);
            countOfRcvMsg = readed_data.size();
        }
        ArrayList<byte[]> newArray = new ArrayList<>();
        switch (protocol) {
        case PWM:
        case VPW:
        case ISO:
        case KWPS:
        case KWPF:
            int lm_mode = 0;
            int lm_pid = 0;
            // Frames need byte 3 equal to mode + 0x40. For modes 1, 2, 5, 6, 8 and 9, byte 4 must
            // also equal pid; modes 3, 4 and 7 need only the mode match; other modes keep nothing.
            // For example, mode 1 with pid 0x0C keeps frames starting 0x41, 0x0C at index 3.
            for (byte[] array : readed_data) {
                if (array.length < 5) continue;
                lm_mode = array[3] & 0xFF;
                lm_pid = array[4] & 0xFF;
                if ((lm_mode == (mode + 0x40)) && (lm_pid == pid)
                        && (mode == 0x01 ||  mode == 0x02 ||  mode == 0x05 || mode == 0x06 || mode == 0x08 || mode == 0x09)) {
                    newArray.add(array);
                }
                else if ((lm_mode == (mode + 0x40)) && (mode == 0x03 || mode == 0x04 || mode == 0x07)){
                    newArray.add(array);
                }
            }
            readed_data.retainAll(newArray);
            countOfRcvMsg = readed_data.size();
        break;
        case CAN11500:
        case CAN11250:
            for (byte[] array : readed_data) {
                // 11-bit CAN replies are not checked against mode or pid. Only frames shorter than
                // 4 bytes or with byte 3 equal to 0x7F are dropped, and 29-bit replies get no
                // filtering at this stage.
                if (array.length >= 4 && (array[3] & 0xFF) != 0x7F) {
                    newArray.add(array);
                }
            }
            readed_data.retainAll(newArray);
            countOfRcvMsg = readed_data.size();
        break;

        }
        result.messageCount = countOfRcvMsg;
        result.protocol = protocol;
        switch (result.protocol) {
        case PWM:
        case VPW:
        case ISO:
        case KWPS:
        case KWPF:
            // K-line and J1850 responses keep the raw frames only; messages is not filled for
            // them.
            result.frames = new ArrayList<>();
            for (int u = 0; u < countOfRcvMsg; u++) {
                result.frames.add(readed_data.get(u));
            }
        break;
        case CAN11500:
        case CAN11250:
            result.frames = new ArrayList<>();
            for (int u = 0; u < countOfRcvMsg; u++) {
                result.frames.add(readed_data.get(u));
            }
            // 11-bit frames are passed whole, so their two ID bytes sit at indexes 0 and 1 and the
            // PCI byte at 2, which is the layout reassembleFrames expects.
            if (result.messageCount > 0) result = reassembleFrames(result);
        break;
        case CAN29500:
        case CAN29250:
            result.frames = new ArrayList<>();
            for (int u = 0; u < countOfRcvMsg; u++) {
                // Removing the first two bytes of the four-byte ID gives 29-bit frames the same
                // layout, with the PCI byte at 2: a 10-byte line becomes 8 bytes. Lines shorter
                // than two bytes become empty arrays, which reassembleFrames rejects.
                msg_length = readed_data.get(u);
                byte[] new_data = new byte[Math.max(msg_length.length - 2, 0)];
                if (new_data.length > 0)
                    System.arraycopy(msg_length, 2, new_data, 0, new_data.length);
                result.frames.add(new_data);
            }
            if (result.messageCount > 0) result = reassembleFrames(result);
        break;
        }
        return result;
    }


    @Override
    public boolean setCalibration(String cal) {
        // Succeeds only when the joined reply is exactly "OK"; extra text on the line, an empty
        // reply or an exception gives false.
        boolean result = false;
        String strPr = "";
        try {
            strPr = sendAtResponse("ATCV" + cal);
            result = strPr.equals("OK");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }


    /**
     * Initialize device to speak with.
     * @return True: If none problems occurs
     */

    public synchronized boolean initConnection() throws IOException, InterruptedException {
        // On success this takes at least about 6000 ms of waiting: 1500 ms before ATI, 500 ms
        // after it, and 4000 ms at the end, plus the time of each command.
        if (!connected) return false;
        long startTime = System.currentTimeMillis();
        long currentTime = startTime;
        while (currentTime - startTime < 1500) {
            Thread.sleep(5);
            currentTime = System.currentTimeMillis();
        }
        // ATI is written directly, without writeCommand, so the waiting flag is untouched.
        // Whatever the adapter sends within 500 ms is read once, up to 1024 bytes, and only
        // logged, so the first sendAtOk reads just its own reply.
        byte[] msgBuffer = "ATI\r".getBytes();
        if (outputStream != null) outputStream.write(msgBuffer);

        Thread.sleep(500);

        byte[] localBuffer = new byte[1024];
        int len = 0;
        String result = "";
        if (inputStream.available() > 0) {
            len = inputStream.read(localBuffer);
            if (len > 0) {
                result = new String (localBuffer, 0, len);
                Logger2.info("ELM327Chip2", "Vor dem INIT im Bufer vorhanden: " + result);
            }
        }
        else Logger2.info("ELM327Chip2", "Vor dem INIT im Buffer vorhandene Daten: KEINE");

        boolean b = false;

        // The result of this ATWS is ignored; getInitCommands starts with ATWS again, and that
        // send does count.
        sendAtOk("ATWS");

        // each init command gets a second try before giving up
        for (String command : getInitCommands()) {
            // A command that fails twice aborts initialization with false. No later command runs
            // and the version is not read.
            b = sendAtOk(command);
            if (!b) b = sendAtOk(command);
            if (!b) return false;
        }
        versionInfo = readVersion();


        Logger2.info("ELM327Chip2", "Warte 4000 ms: start");
        startTime = System.currentTimeMillis();
        currentTime = startTime;
        int msCount = 0;
        // msCount counts 5 ms steps rather than elapsed time. readVoltage therefore runs at the
        // 400th iteration, and only if the loop reaches it before 4000 ms of wall time pass.
        while (currentTime - startTime < 4000) {
            Thread.sleep(5);
            msCount += 5;
            currentTime = System.currentTimeMillis();
            if (msCount == 2000) readVoltage();
        }
        Logger2.info("ELM327Chip2", "Warte 4000 ms: ende");

        return true;

    }


    /**
     * Stores the protocol and initializes it in the background.
     * @param newProtocol - Protocol to set
     */
    @Override
    public void setProtocol(ProtocolType newProtocol){
        // The protocol is stored before the task starts. The task runs asynchronously, so this
        // returns without waiting for the adapter.
        this.protocol = newProtocol;
        Elm327ConnectTask connectTask = new Elm327ConnectTask(this);
        connectTask.execute();
    }

    public ProtocolType readProtocol(){

        String dpn = "";
        try {
            dpn = sendAtResponse("ATDPN");
        } catch (Exception e) {e.printStackTrace();}

        if (dpn.length() > 0){
            // A two-character reply uses its second character as a hex digit, otherwise the first:
            // "A6" gives 6 and CAN11500, "3" gives ISO. Digits 10 and above fall through to
            // AUTOMATIC, and a non-hex character throws NumberFormatException from this method.
            switch ((dpn.length() == 2) ? Integer.parseInt(dpn.substring(1, 2), 16) : Integer.parseInt(dpn.substring(0, 1), 16)) {
                case 0:
                    return ProtocolType.AUTOMATIC;
                case 1:
                    return ProtocolType.PWM;
                case 2:
                    return ProtocolType.VPW;
                case 3:
                    return ProtocolType.ISO;
                case 4:
                    return ProtocolType.KWPS;
                case 5:
                    return ProtocolType.KWPF;
                case 6:
                    return ProtocolType.CAN11500;
                case 7:
                    return ProtocolType.CAN29500;
                case 8:
                    return ProtocolType.CAN11250;
                case 9:
                    return ProtocolType.CAN29250;
            }
        }
        return ProtocolType.AUTOMATIC;
    }

    public InitResult initProtocol(ProtocolType protocol) throws IOException, InterruptedException {

        InitResult result = new InitResult();
        // selectProtocol's result is ignored and the header is always 0x33. The first mode 1, pid
        // 0 request is discarded; only the second one is checked.
        selectProtocol(protocol, 0x33);
        resetState();
        requestData(0x01, 0x00);
        ObdResponse resp = requestData(0x01, 0x00);

        // If nothing came back, ATSS is sent and the request is retried once before the protocol
        // is read back.
        if (resp.messageCount <= 0) {
            sendAtOk("ATSS");
            resp = requestData(0x01, 0x00);
        }
        // Reading the protocol the adapter actually uses before the final request matters: while
        // protocol is AUTOMATIC, sendRequest builds no frames and fillCanIds would fill zeros.
        this.protocol = readProtocol();

        resp = requestData(0x01, 0x00);

        if (resp.messageCount > 0) {
            fillCanIds(resp);
            result.setSuccess(true);
        }

        // Error state comes from the final request alone, even when an earlier attempt failed.
        result.setError(resp.hasError);
        result.setErrorMessage(resp.errorMessage);

        return result;
    }
    public boolean selectProtocol(ProtocolType protocol, int header) throws IOException, InterruptedException {
        // Sends the AT commands that select the protocol; header is the target address byte

        boolean b = false;

        // The header is formatted as two lowercase hex digits: 0x33 yields "ATSH8033F3" in the
        // BMW_BIKE_KWA branch. Each chain stops at its first command that does not answer OK.
        switch (protocol) {
            case AUTOMATIC:
                b = sendAtOk("ATSP0");
            break;
            case PWM:
                b = sendAtOk("ATSP1");
            break;
            case VPW:
                b = sendAtOk("ATSP2");
            break;
            case ISO:
                b = sendAtOk("ATSP3");
            break;
            case KWPS:
                b = sendAtOk("ATSP4");
            break;
            case KWPF:
            case BMW_FAST:
                b = sendAtOk("ATSP5");
            break;
            case CAN11500:
            case BMW_DCAN:
                b = sendAtOk("ATSP6");
            break;
            case CAN29500:
                b = sendAtOk("ATSP7");
                break;
            case CAN11250:
                b = sendAtOk("ATSP8");
                break;
            case CAN29250:
                b = sendAtOk("ATSP9");
                break;
            case BMW_BIKE_KWA:
                b = sendAtOk("ATPC");
                if (b) b = sendAtOk("ATAL");
                if (b) b = sendAtOk("ATSH80" + String.format("%02x", header) + "F3");
                if (b) b = sendAtOk("ATWM80" + String.format("%02x", header) + "F33E");
                if (b) b = sendAtOk("ATST50");
                if (b) b = sendAtOk("ATSP5");
            break;
            case BMW_BIKE_FTE_INIT:
                b = sendAtOk("ATPC");
                if (b) b = sendAtOk("ATAL");
                if (b) b = sendAtOk("ATSH81" + String.format("%02x", header) + "F3");
                if (b) b = sendAtOk("ATWM013E");
                if (b) b = sendAtOk("ATST90");
                if (b) b = sendAtOk("ATSP5");
            break;
            case BMW_BIKE_FTE_WORK:
                b = sendAtOk("ATSH010000");
            break;
            case BMW_BIKE_KWP:
                b = sendAtOk("ATPC");
                if (b) b = sendAtOk("ATAL");
                if (b) b = sendAtOk("ATSH81" + String.format("%02x", header) + "F1");
                if (b) b = sendAtOk("ATWM81" + String.format("%02x", header) + "F13E");
                if (b) b = sendAtOk("ATST50");
                if (b) b = sendAtOk("ATSP5");
            break;
            case BMW_BIKE_UDS:
                // Returns true without sending anything when this protocol and header were already
                // applied by an earlier successful call.
                if (this.protocol == protocol && this.header == header)
                    return true;
                b = sendAtOk("ATSPB");
                if (b) b = sendAtOk("ATPBC101");
                if (b) b = sendAtOk("ATSH6F1");
                if (b) b = sendAtOk("ATFCSH6F1");
                if (b) b = sendAtOk("ATFCSD" + String.format("%02x", header) + "300008");
                if (b) b = sendAtOk("ATFCSM1");
                if (b) b = sendAtOk("ATCEA".concat(String.format("%02x", header)));
                if (b) b = sendAtOk("ATCM600");
                if (b) b = sendAtOk("ATCF600");
                if (b) b = sendAtOk("ATST90");
                if (b) b = sendAtOk("ATBI");
                // Reads versionInfo, which readVersion fills during initConnection. The ST
                // commands run only when it reports support, and their results do not affect b.
                // With header 0x12 the last one is "STCFCPA 6F112,612F1".
                if (versionInfo.supportsStCommands()) {
                    sendAtOk("STCSEGT1");
                    sendAtOk("STCFCPC");
                    sendAtOk("STCFCPA 6F1" + String.format("%02x", header) + "," + "6" + String.format("%02x", header) + "F1");
                }
            break;
            case SUZUKI_BIKE_KWP_INIT:
                b = sendAtOk("ATPC");
                if (b) b = sendAtOk("ATAL");
                if (b) b = sendAtOk("ATSH81" + String.format("%02x", header) + "F1");
                if (b) b = sendAtOk("ATWM80" + String.format("%02x", header) + "F1013E");
                if (b) b = sendAtOk("ATSTA0");
                if (b) b = sendAtOk("ATSP5");
            break;
            case SUZUKI_BIKE_KWP:
                b = sendAtOk("ATSH80" + String.format("%02x", header) + "F1");
            break;
            default:
                b = sendAtOk("ATSP0");
            break;
        }

        // Protocols outside the listed cases send ATSP0 but still record the requested protocol
        // when it answers OK.
        if (b) {
            this.protocol = protocol;
            this.header = header;
            return true;
        }
        return false;
    }

    @Override
    public void disconnect(boolean allowRestart) {
        // Polling stops before the disconnect task starts, so no poll can be scheduled while
        // teardown runs on the new thread.
        stopPollTimer();
        DisconnectTask dt = new DisconnectTask(this, allowRestart);
        dt.start();


    }

    @Override
    public int []  getCanIds() {
        // A null array is replaced by an empty one. The returned array is the session's own field,
        // not a copy.
        if (this.canIds == null) this.canIds = new int [0];
        return this.canIds;
    }
    @Override
    public ProtocolType getProtocolType() {
        return protocol;
    }
    @Override
    public void cancelConnect() {
        // Does nothing when no connection thread exists or it has already finished.
        if(worker != null && worker.isAlive()) worker.abort();
    }

    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    ////////////////////*** Getters and Setters ***//////////////////////

    static boolean     isBusy               (Elm327Session session)     { return session.busy;                }
    /**
     * These static accessors let helper classes read and write private state directly; none of
     * them synchronizes.
     */
    static boolean     isConnected          (Elm327Session session)     { return session.connected;           }
    static boolean     isInitialized        (Elm327Session session)     { return session.initialized;         }
    static boolean     isPaused             (Elm327Session session)     { return session.paused;              }
    static boolean     isReady              (Elm327Session session)     { return session.ready;               }

    static BluetoothDevice getBtDevice      (Elm327Session session)     { return session.btDevice;            }

    static Socket        getWifiSocket      (Elm327Session session)     { return session.wifiSocket;          }

    static BluetoothSocket getBtSocket      (Elm327Session session)     { return session.btSocket;            }
    static UUID        getSppUuid           (Elm327Session session)     { return session.sppUuid;             }
    static OutputStream getOutputStream     (Elm327Session session)     { return session.outputStream;        }
    static InputStream getInputStream       (Elm327Session session)     { return session.inputStream;         }

    static ProtocolType    getProtocol          (Elm327Session session)     { return session.protocol;            }

    static InitResult  getCallback          (Elm327Session session)     { return session.callback;            }

    static void        setBusy              (Elm327Session session, boolean busy)              { session.busy = busy;                          }
    static void        setInitialized       (Elm327Session session, boolean initialized)       { session.initialized = initialized;            }
    static void        setConnected         (Elm327Session session, boolean connected)         { session.connected = connected;                }

    static void        setBtConnecting      (Elm327Session session, boolean btConnecting)      { session.btConnecting = btConnecting;          }

    static void        setBtDevice          (Elm327Session session, BluetoothDevice btDevice)  { session.btDevice = btDevice;                  }

    static void        setWifiSocket        (Elm327Session session, Socket wifiSocket)         { session.wifiSocket = wifiSocket;              }

    static void        setBtSocket          (Elm327Session session, BluetoothSocket btSocket)  { session.btSocket = btSocket;                  }

    static void        setInputStream       (Elm327Session session, InputStream inputStream)   { session.inputStream = inputStream;            }
    static void        setOutputStream      (Elm327Session session, OutputStream outputStream) { session.outputStream = outputStream;          }

    static void        setCallback          (Elm327Session session, InitResult callback)       { session.callback = callback;                  }

    /**
     * Expose the private send helpers with the same AT/ST prefix rule, timeouts and unchecked
     * error behaviour.
     */
    static boolean runAtCommand(Elm327Session session, String command) throws IOException, InterruptedException {
        return session.sendAtOk(command);
    }

    static String runAtQuery(Elm327Session session, String command) throws IOException, InterruptedException {
        return session.sendAtResponse(command);
    }

    ////////////////////*** What the connection thread calls ***//////////////////////

    private boolean aborting = false;
    private boolean adapterWasOff = false;

    BluetoothDevice getBtDevice()                   { return btDevice; }
    void setBtDevice(BluetoothDevice btDevice)      { this.btDevice = btDevice; }
    BluetoothSocket getBtSocket()                   { return btSocket; }
    void setBtSocket(BluetoothSocket btSocket)      { this.btSocket = btSocket; }
    Socket getWifiSocket()                          { return wifiSocket; }
    void setWifiSocket(Socket wifiSocket)           { this.wifiSocket = wifiSocket; }
    UUID getSppUuid()                               { return sppUuid; }
    InputStream getStreamIn()                       { return inputStream; }
    OutputStream getStreamOut()                     { return outputStream; }
    void setInputStream(InputStream inputStream)    { this.inputStream = inputStream; }
    void setOutputStream(OutputStream outputStream) { this.outputStream = outputStream; }
    @Override
    public void setConnected(boolean connected)     { this.connected = connected; }
    void setAborting(boolean aborting)              { this.aborting = aborting; }
    /** True once the connect has been aborted: ends the bt0 tries and keeps the not-found errors back. */
    boolean isAborting()                            { return aborting; }
    /**
     * Reports the connected flag, the same value isConnected returns.
     */
    boolean isAdapterPresent()                      { return connected; }
    boolean isConnectPending()                      { return btConnecting; }
    void setAdapterWasOff(boolean adapterWasOff)    { this.adapterWasOff = adapterWasOff; }
    /**
     * Sends ATDPN through readProtocol and returns the decoded protocol without storing it.
     */
    ProtocolType detectProtocol()                   { return readProtocol(); }
    /** Keeps the protocol the adapter reports; unlike setProtocol, starts no protocol init. */
    void storeProtocol(ProtocolType protocol)       { this.protocol = protocol; }
    /**
     * Same result and the same 6000 ms or more of waiting as initConnection.
     */
    boolean initAdapter() throws IOException, InterruptedException { return initConnection(); }
    String sendCommand(String command) throws IOException, InterruptedException { return sendAtResponse(command); }
    /**
     * shouldStartSession is false while paused. startSession creates a new poll timer on each
     * call.
     */
    boolean shouldStartSession()                    { return !paused; }
    void startSession()                             { startPolling(); }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so callers need not declare checked
        // exceptions. The erased cast does nothing at run time, and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }

}
