/*
 * Message with text, flag, size, time and timeout fields. Each static setter stores its value and
 * sets its own bit in bitField0. newBuilder derives a builder from the shared default instance,
 * which the static block registers. dynamicMethod answers the runtime's requests by operation
 * code.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Strings start empty rather than null.
     */
    private ProtoMessage() {
        this.name = "";
        this.title = "";
        this.description = "";
    }

    // Bit set of the fields that have been assigned
    int bitField0;
    String name;
    String title;
    String description;
    boolean enabled;
    int height;
    int width;
    long timestamp;
    long startOffset;
    long endOffset;
    int timeoutMillis;

    static void setWidth(ProtoMessage message, int width) {
        // Bits in use: name 1, title 2, description 4, height 8, start offset 0x10, timestamp
        // 0x20, enabled 0x40, width 0x80, timeout 0x100, end offset 0x200. For example, setting
        // width and height gives 0x88.
        message.bitField0 |= 0x80;
        message.width = width;
    }

    static void setTimeoutMillis(ProtoMessage message, int timeoutMillis) {
        message.bitField0 |= 0x100;
        message.timeoutMillis = timeoutMillis;
    }

    static void setHeight(ProtoMessage message, int height) {
        message.bitField0 |= 8;
        message.height = height;
    }

    static void setStartOffset(ProtoMessage message, long startOffset) {
        message.bitField0 |= 0x10;
        message.startOffset = startOffset;
    }

    static void setTimestamp(ProtoMessage message, long timestamp) {
        message.bitField0 |= 0x20;
        message.timestamp = timestamp;
    }

    static void setEndOffset(ProtoMessage message, long endOffset) {
        message.bitField0 |= 0x200;
        message.endOffset = endOffset;
    }

    static void setDescription(ProtoMessage message, String description) {
        // getClass throws NullPointerException for a null description before the message is
        // changed.
        description.getClass();
        message.bitField0 |= 4;
        message.description = description;
    }

    static void setEnabled(ProtoMessage message, boolean enabled) {
        message.bitField0 |= 0x40;
        message.enabled = enabled;
    }

    static void setName(ProtoMessage message, String name) {
        name.getClass();
        message.bitField0 |= 1;
        message.name = name;
    }

    static void setTitle(ProtoMessage message, String title) {
        // A null title is accepted here, unlike name and description.
        message.bitField0 |= 2;
        message.title = title;
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static {
        // Runs during class initialization, right after the default instance is built, so the
        // runtime can find that instance by class.
        GeneratedMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the requested operation code
    @Override protected final Object dynamicMethod(final int method, Object arg1, final Object arg2) {
        // The switch is on method minus one. Code 1 gets 1, code 3 the message info, 4 a new
        // message, 5 a new builder and 6 the default; code 2 and any other code throw.
        switch (method - 1) {
        case 0:
            return (byte) 1;
        case 2:
        {
            final Object[] objects = new Object[] { "", "", "", "", "", "", "", "", "", "", "" };
            return GeneratedMessage.newMessageInfo(
                    ProtoMessage.getDefaultInstance(),
                    "",
                    objects
            );
        }

        case 3:
            return new ProtoMessage();
        case 4:
            return new ProtoMessageBuilder(null);
        case 5:
            return ProtoMessage.getDefaultInstance();
        default:
            throw null;
        }
    }
}
