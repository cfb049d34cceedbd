package unnamed;

/**
 * Host whose content can be attached and later deactivated.
 */
public interface Deactivatable extends ContentHost {

    void attach(Function2 content);
    void deactivate();
}
