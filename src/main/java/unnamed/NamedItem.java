package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Base for MeasurePolicy items. The name is fixed at construction and never reassigned.
 */
public abstract class NamedItem implements MeasurePolicy {

    private final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
