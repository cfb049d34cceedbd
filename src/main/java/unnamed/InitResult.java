package unnamed;

/** Outcome of the protocol init (Elm327Session.initProtocol). */
public class InitResult {
    private boolean success;
    private boolean error;
    private String errorMessage;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** True when a control unit answered the init requests. */
    public boolean isConnected() {
        return success;
    }
}
