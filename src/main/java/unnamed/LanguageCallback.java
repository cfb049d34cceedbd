package unnamed;

/** Handed to {@link LanguageApplier#apply} by the application when it applies the chosen language. */
public final class LanguageCallback {
}
