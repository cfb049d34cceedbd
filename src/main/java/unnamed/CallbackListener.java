package unnamed;

/**
 * Listener that receives events until onClosed is called.
 */
public interface CallbackListener {
    void onClosed();

    void onEvent(CallbackEvent event);
}
