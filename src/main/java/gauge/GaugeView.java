/*
 * Draws a round gauge from a GaugeConfig on each onDraw, centring it and scaling every part to d,
 * the smaller side of the view. Parts are painted in order: the background gradient, the ticks,
 * the labels, then the screw and needle in the order that screwOnTop chooses. setTargetValue
 * clamps and stores the needle value, then invalidates; redraw only invalidates, for use after the
 * shared config changed. One Paint and one Path are reused for all parts.
 */
package gauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;

/**
 * A round gauge drawn as its GaugeConfig says: a background shading from the inner to the outer
 * colour, a 270-degree scale from 0 to 100 with major ticks every 10 and minor ticks every 2, the
 * labels, a two-coloured needle pointing at the target value and the screw at its centre.
 */
public class GaugeView extends View {
    /**
     * Canvas angles run clockwise from the positive x axis because y grows downward. So 135° is
     * lower left, and the 270° sweep ends at 405°, which is 45° (lower right), leaving the gap at
     * the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    public final GaugeConfig config;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float targetValue;

    public GaugeView(Context context, GaugeConfig config) {
        super(context);
        this.config = config;
        setLayoutParams(new ViewGroup.LayoutParams(config.getWidth(), config.getHeight()));
    }

    /** Moves the needle to value (0 to 100). */
    public void setTargetValue(float value) {
        // Clamps to the scale: 130 becomes 100, and −5 becomes 0.
        targetValue = Math.max(0f, Math.min(100f, value));
        invalidate();
    }

    /** Draws the gauge again after its config changed. */
    public void redraw() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = Math.min(getWidth(), getHeight());
        // d is 0 before layout or for an empty view; nothing is drawn then.
        if (d <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        GaugeConfig c = config;
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new RadialGradient(cx, cy, d / 2, c.getInnerColor(), c.getOuterColor(), Shader.TileMode.CLAMP));
        canvas.drawCircle(cx, cy, d / 2, paint);
        // A set shader would override setColor for every later part, so it is cleared right after
        // use.
        paint.setShader(null);

        float scaleRadius = d / 2 - c.getScaleOffset() * d;
        paint.setColor(Color.WHITE);
        if (c.isShowScale()) {
            paint.setStyle(Paint.Style.STROKE);
            // Steps of 2 give 51 ticks, of which the 11 multiples of 10 are major.
            for (int value = 0; value <= 100; value += 2) {
                boolean major = value % 10 == 0;
                paint.setStrokeWidth((major ? c.getMajorTicksWidth() : c.getMinorTicksWidth()) * d);
                float length = (major ? c.getMajorTicksLength() : c.getMinorTicksLength()) * d;
                double angle = Math.toRadians(angleOf(value));
                float cos = (float) Math.cos(angle);
                float sin = (float) Math.sin(angle);
                canvas.drawLine(cx + cos * scaleRadius, cy + sin * scaleRadius,
                        cx + cos * (scaleRadius - length), cy + sin * (scaleRadius - length), paint);
            }
        }
        if (c.isShowLabel()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(c.getLabelSize() * d / 20);
            float labelRadius = scaleRadius - c.getLabelsOffset() * d;
            for (int value = 0; value <= 100; value += 10) {
                float angle = angleOf(value);
                double rad = Math.toRadians(angle);
                float x = cx + (float) Math.cos(rad) * labelRadius;
                float y = cy + (float) Math.sin(rad) * labelRadius;
                // save/restore undoes each label's rotation, so rotations do not add up from label
                // to label.
                canvas.save();
                if (c.isRotateLabels()) {
                    // Turns the text so its top faces outward. At 50 the angle is 270° and the
                    // turn is 360°, leaving that label upright.
                    canvas.rotate(angle + 90, x, y);
                }
                // ascent is negative and descent is positive, so subtracting their half-sum moves
                // the baseline down and centres the glyphs vertically on (x, y).
                canvas.drawText(String.valueOf(value), x, y - (paint.ascent() + paint.descent()) / 2, paint);
                canvas.restore();
            }
        }
        if (!c.isScrewOnTop()) {
            drawScrew(canvas, cx, cy, d);
        }
        if (c.isShowNeedle()) {
            drawNeedle(canvas, cx, cy, d);
        }
        if (c.isScrewOnTop()) {
            drawScrew(canvas, cx, cy, d);
        }
    }

    private static float angleOf(float value) {
        // Maps 0..100 linearly onto the sweep: 0 → 135°, 50 → 270° (straight up), 100 → 405°.
        return START_ANGLE + SWEEP_ANGLE * value / 100f;
    }

    /** The needle's left half and right half, each a triangle from the tail to the tip. */
    private void drawNeedle(Canvas canvas, float cx, float cy, float d) {
        GaugeConfig c = config;
        double rad = Math.toRadians(angleOf(targetValue));
        float dx = (float) Math.cos(rad);
        float dy = (float) Math.sin(rad);
        float tipX = cx + dx * c.getNeedleHeight() * d;
        float tipY = cy + dy * c.getNeedleHeight() * d;
        float tailX = cx - dx * c.getNeedleCenterOffset() * d;
        float tailY = cy - dy * c.getNeedleCenterOffset() * d;
        float half = c.getNeedleWidth() * d / 2;
        paint.setStyle(Paint.Style.FILL);
        for (int side = -1; side <= 1; side += 2) {
            path.reset();
            path.moveTo(tailX, tailY);
            // (dy, −dx) is the needle direction turned 90° counterclockwise on screen. The two
            // base corners sit half the needle width to either side of the centre, not of the
            // tail, so the needle is widest at the centre.
            path.lineTo(cx + dy * half * side, cy - dx * half * side);
            path.lineTo(tipX, tipY);
            path.close();
            paint.setColor(side > 0 ? c.getNeedleLeftColor() : c.getNeedleRightColor());
            canvas.drawPath(path, paint);
        }
    }

    private void drawScrew(Canvas canvas, float cx, float cy, float d) {
        GaugeConfig c = config;
        float radius = c.getScrewRadius() * d;
        // A radius of zero or less draws neither the screw nor its border.
        if (radius <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new RadialGradient(cx, cy, radius, c.getScrewInnerColor(), c.getScrewOuterColor(), Shader.TileMode.CLAMP));
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setShader(null);
        if (c.getScrewBorderWidth() > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(c.getScrewBorderWidth() * d);
            paint.setColor(c.getScrewBorderColor());
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
