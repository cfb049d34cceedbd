/*
 * Holds the settings that GaugeView reads on each onDraw: which parts to draw, sizes as fractions
 * of d (the smaller side of the view), and ARGB colours passed to Paint and RadialGradient. Width
 * and height are fixed and become the view's layout params. Every other field has a setter, no
 * setter checks its value, and a change appears at the next draw, for example after
 * GaugeView.redraw().
 */
package gauge;

/**
 * How a GaugeView looks. Lengths, widths and offsets are fractions of the gauge's diameter; the
 * label size is in twentieths of it. The scale runs from 0 to 100.
 */
public class GaugeConfig {
    /**
     * Passed unchanged to ViewGroup.LayoutParams, so both pixel sizes and the MATCH_PARENT or
     * WRAP_CONTENT constants are accepted.
     */
    private final int width;
    private final int height;
    private boolean showScale = true;
    private boolean showNeedle = true;
    private boolean showLabel = true;
    private boolean rotateLabels = false;
    /**
     * Measured inward from the scale radius: with d = 500 the labels are centred at 250 − 20 − 60
     * = 170 px from the middle.
     */
    private float labelsOffset = 0.12f;
    /**
     * The gap between the rim and the outer end of the ticks: scale radius = d/2 − 0.04·d, which
     * is 230 px for d = 500.
     */
    private float scaleOffset = 0.04f;
    /**
     * Tick lengths run inward from the scale radius. At d = 500 a major tick spans 230 to 190 px,
     * and a minor one spans 230 to 210 px.
     */
    private float majorTicksLength = 0.08f;
    private float minorTicksLength = 0.04f;
    /**
     * Stroke widths of the ticks: 6 px and 2.5 px at d = 500.
     */
    private float majorTicksWidth = 0.012f;
    private float minorTicksWidth = 0.005f;
    /**
     * Text size is labelSize · d / 20, so 1.2 gives 30 px at d = 500.
     */
    private float labelSize = 1.2f;
    /**
     * The gradient colours at the centre and at radius d/2 of the background disc.
     */
    private int innerColor = 0xFF37474F;
    private int outerColor = 0xFF101010;
    /**
     * "Left" means side +1 in drawNeedle. With the needle pointing straight up (value 50), that
     * triangle lies to the left of the centre.
     */
    private int needleLeftColor = 0xFFFF5252;
    private int needleRightColor = 0xFFB71C1C;
    private float needleWidth = 0.04f;
    /**
     * Distance of the tip from the centre: 200 px at d = 500.
     */
    private float needleHeight = 0.4f;
    /**
     * How far the needle's tail reaches behind the centre: 40 px at d = 500.
     */
    private float needleCenterOffset = 0.08f;
    /**
     * True draws the screw after the needle, covering its base; false draws it before the needle.
     */
    private boolean screwOnTop = true;
    /**
     * Screw radius: 30 px at d = 500. Zero or less skips both the screw and its border.
     */
    private float screwRadius = 0.06f;
    /**
     * Border stroke width; zero or less draws no border.
     */
    private float screwBorderWidth = 0.01f;
    private int screwInnerColor = 0xFF9E9E9E;
    private int screwOuterColor = 0xFF212121;
    private int screwBorderColor = 0xFFE0E0E0;

    /** width and height are the view's first layout size (or MATCH_PARENT); type 0, the round gauge, is the only type. */
    public GaugeConfig(int width, int height, int type) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }

    public boolean isShowScale() { return showScale; }
    public void setShowScale(boolean showScale) { this.showScale = showScale; }
    public boolean isShowNeedle() { return showNeedle; }
    public void setShowNeedle(boolean showNeedle) { this.showNeedle = showNeedle; }
    public boolean isShowLabel() { return showLabel; }
    public void setShowLabel(boolean showLabel) { this.showLabel = showLabel; }
    public boolean isRotateLabels() { return rotateLabels; }
    public void setRotateLabels(boolean rotateLabels) { this.rotateLabels = rotateLabels; }
    public float getLabelsOffset() { return labelsOffset; }
    public void setLabelsOffset(float labelsOffset) { this.labelsOffset = labelsOffset; }
    public float getScaleOffset() { return scaleOffset; }
    public void setScaleOffset(float scaleOffset) { this.scaleOffset = scaleOffset; }
    public float getMajorTicksLength() { return majorTicksLength; }
    public void setMajorTicksLength(float majorTicksLength) { this.majorTicksLength = majorTicksLength; }
    public float getMinorTicksLength() { return minorTicksLength; }
    public void setMinorTicksLength(float minorTicksLength) { this.minorTicksLength = minorTicksLength; }
    public float getMajorTicksWidth() { return majorTicksWidth; }
    public void setMajorTicksWidth(float majorTicksWidth) { this.majorTicksWidth = majorTicksWidth; }
    public float getMinorTicksWidth() { return minorTicksWidth; }
    public void setMinorTicksWidth(float minorTicksWidth) { this.minorTicksWidth = minorTicksWidth; }
    public float getLabelSize() { return labelSize; }
    public void setLabelSize(float labelSize) { this.labelSize = labelSize; }
    public int getInnerColor() { return innerColor; }
    public void setInnerColor(int innerColor) { this.innerColor = innerColor; }
    public int getOuterColor() { return outerColor; }
    public void setOuterColor(int outerColor) { this.outerColor = outerColor; }
    public int getNeedleLeftColor() { return needleLeftColor; }
    public void setNeedleLeftColor(int needleLeftColor) { this.needleLeftColor = needleLeftColor; }
    public int getNeedleRightColor() { return needleRightColor; }
    public void setNeedleRightColor(int needleRightColor) { this.needleRightColor = needleRightColor; }
    public float getNeedleWidth() { return needleWidth; }
    public void setNeedleWidth(float needleWidth) { this.needleWidth = needleWidth; }
    public float getNeedleHeight() { return needleHeight; }
    public void setNeedleHeight(float needleHeight) { this.needleHeight = needleHeight; }
    public float getNeedleCenterOffset() { return needleCenterOffset; }
    public void setNeedleCenterOffset(float needleCenterOffset) { this.needleCenterOffset = needleCenterOffset; }
    public boolean isScrewOnTop() { return screwOnTop; }
    public void setScrewOnTop(boolean screwOnTop) { this.screwOnTop = screwOnTop; }
    public float getScrewRadius() { return screwRadius; }
    public void setScrewRadius(float screwRadius) { this.screwRadius = screwRadius; }
    public float getScrewBorderWidth() { return screwBorderWidth; }
    public void setScrewBorderWidth(float screwBorderWidth) { this.screwBorderWidth = screwBorderWidth; }
    public int getScrewInnerColor() { return screwInnerColor; }
    public void setScrewInnerColor(int screwInnerColor) { this.screwInnerColor = screwInnerColor; }
    public int getScrewOuterColor() { return screwOuterColor; }
    public void setScrewOuterColor(int screwOuterColor) { this.screwOuterColor = screwOuterColor; }
    public int getScrewBorderColor() { return screwBorderColor; }
    public void setScrewBorderColor(int screwBorderColor) { this.screwBorderColor = screwBorderColor; }
}
