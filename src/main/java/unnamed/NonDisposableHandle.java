package unnamed;

/**
 * Shared stateless handle: dispose does nothing, it never takes over a child's cancellation, and
 * it has no parent.
 */
public final class NonDisposableHandle implements rz0, j70 {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    private NonDisposableHandle() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public JobHandle getParent() {
        return null;
    }

    public String toString() {
        return "NonDisposableHandle";
    }
}
