/*
 * Builder that always starts from the shared default message instance.
 */
package unnamed;

public final class MessageBuilder extends MessageBuilderBase implements MessageOrBuilder {
    MessageBuilder(BuilderMarker marker) {
        super(MessageDefaults.getDefaultInstance());
    }
}
