/*
 * A message type with two int fields, mode and count, and a single default instance that is
 * registered when the class loads. dynamicMethod answers the base class's requests by operation
 * number, returning a flag, message info, a new instance, a builder or the default instance.
 */
package unnamed;

public final class ObdReportMessage extends ProtoLiteMessage implements ProtoLiteMessageOrBuilder {
    
    private int mode;
    private int count;

    private static final ObdReportMessage DEFAULT_INSTANCE = new ObdReportMessage();

    static {
        ProtoLiteMessage.registerDefaultInstance(ObdReportMessage.class, DEFAULT_INSTANCE);
    }

    private ObdReportMessage() {}

    static ObdReportMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // dispatches on the requested operation index
    @Override
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Operations are numbered from 1, so index 0 is method 1, which returns byte 1. Method 3,
        // for example, gives index 2 and builds message info from the default instance and the
        // verifier.
        int index = method - 1;
        String str = "";
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ObdReportMessageBuilder(null);
                }
                return new ObdReportMessage();
            }
            Object[] args = {str, str, ModeVerifier.INSTANCE};
            return ProtoLiteMessage.newMessageInfo(DEFAULT_INSTANCE, str, args);
        }
        return (byte) 1;
    }
}
