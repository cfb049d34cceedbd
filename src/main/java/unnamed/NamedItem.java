package unnamed;

/**
 * Base for tl2 items. The name is fixed at construction and never reassigned.
 */
public abstract class NamedItem implements tl2 {

    private final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
