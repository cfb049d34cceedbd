/*
 * Singleton table of default chip style values: colour roles, elevations, height, shape, label
 * font and icon size. A static block fills the fields once, and the getters only read them.
 */
package unnamed;

public final class ChipDefaults {

    public static final ChipDefaults INSTANCE = new ChipDefaults();
    /**
     * Set by its field initializer, which runs before the static block below.
     */
    private static final ColorRole containerRole = ColorRole.Primary;
    private static final float containerElevation;
    private static final float containerHeight;
    private static final ShapeKey shape;
    private static final ColorRole disabledContainerRole;
    private static final float disabledElevation;
    private static final ColorRole disabledLabelRole;
    private static final float focusElevation;
    private static final ColorRole focusLabelRole;
    private static final float hoverElevation;
    private static final ColorRole hoverLabelRole;
    private static final ColorRole labelRole;
    private static final TypographyKey labelFont;
    private static final float pressedElevation;
    private static final ColorRole pressedLabelRole;
    private static final ColorRole disabledIconRole;
    private static final ColorRole focusIconRole;
    private static final ColorRole hoverIconRole;
    private static final ColorRole iconRole;
    private static final float iconSize;
    private static final ColorRole pressedIconRole;

    static {
        // Every elevation uses the base token except hover, which uses the raised token; height is
        // 40 dp and icon size 18 dp.
        DimensionTokens tokens = DimensionTokens.INSTANCE;

        containerElevation = tokens.base();
        containerHeight = DpValues.fromDp(40.0F);
        shape = ShapeKey.CornerFull;
        disabledContainerRole = ColorRole.OnSurface;
        disabledElevation = tokens.base();
        // The role fields are chained, so each assignment must stay below the field it copies.
        // Label and icon roles end up OnPrimary, and the disabled ones OnSurface.
        disabledLabelRole = disabledContainerRole;
        focusElevation = tokens.base();
        focusLabelRole = ColorRole.OnPrimary;
        hoverElevation = tokens.raised();
        hoverLabelRole = focusLabelRole;
        labelRole = hoverLabelRole;
        labelFont = TypographyKey.LabelLarge;
        pressedElevation = tokens.base();
        pressedLabelRole = labelRole;
        // Disabled icons follow disabledLabelRole, which in turn is disabledContainerRole, so
        // changing OnSurface above moves all three.
        disabledIconRole = disabledLabelRole;
        focusIconRole = pressedLabelRole;
        hoverIconRole = focusIconRole;
        iconRole = hoverIconRole;
        iconSize = DpValues.fromDp(18.0F);
        pressedIconRole = iconRole;
    }

    private ChipDefaults() {
    }

    public final ColorRole getContainerRole() {
        return containerRole;
    }

    public final float getContainerElevation() {
        return containerElevation;
    }

    public final ShapeKey getShape() {
        return shape;
    }

    public final ColorRole getDisabledContainerRole() {
        return disabledContainerRole;
    }

    public final float getDisabledElevation() {
        return disabledElevation;
    }

    public final ColorRole getDisabledLabelRole() {
        return disabledLabelRole;
    }

    public final float getFocusElevation() {
        return focusElevation;
    }

    public final float getHoverElevation() {
        return hoverElevation;
    }

    public final float getIconSize() {
        return iconSize;
    }

    public final ColorRole getLabelRole() {
        return labelRole;
    }

    public final float getPressedElevation() {
        return pressedElevation;
    }
}
