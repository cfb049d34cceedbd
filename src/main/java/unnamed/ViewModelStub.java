package unnamed;

/**
 * Adds nothing to ViewModelBase.
 */
public final class ViewModelStub extends ViewModelBase {
}
