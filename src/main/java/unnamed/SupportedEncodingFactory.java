package unnamed;

import java.util.Set;

/**
 * A factory that creates encoders for a fixed set of supported encodings.
 * Requesting any other encoding throws an IllegalArgumentException.
 */
final class SupportedEncodingFactory implements EncodingFactory {
    private final Set supportedEncodings;
    private final EncoderFactory encoderFactory;
    private final EncoderSettings settings;

    SupportedEncodingFactory(Set supportedEncodings, EncoderFactory encoderFactory, EncoderSettings settings) {
        this.supportedEncodings = supportedEncodings;
        this.encoderFactory = encoderFactory;
        this.settings = settings;
    }

    @Override
    public Encoder create(
            final String name, final Class aClass,
            final Encoding encoding, final EncodingOptions options) {
        // Check if the encoding is supported by this factory
        if (!supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(
                    String.format(
                            "%s is not supported byt this factory. Supported encodings are: %s.",
                            encoding, supportedEncodings
                    )
            );
        }

        // Encoding is supported, create a new encoder
        return new StreamEncoder(encoderFactory, name, encoding, options, settings);
    }
}
