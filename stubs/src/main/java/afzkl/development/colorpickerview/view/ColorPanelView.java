/*
 * STAND-IN for the colour panel of the ColorPickerView library (afzkl.development.colorpickerview),
 * which no registry here serves. Written from the app's calls: a framed rectangle filled with one
 * colour, with setColor and getColor.
 */
package afzkl.development.colorpickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ColorPanelView extends View {
    private final Paint paint = new Paint();
    private int color = Color.BLACK;

    public ColorPanelView(Context context) {
        this(context, null);
    }

    public ColorPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.GRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, paint);
        paint.setColor(color);
        canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, paint);
    }
}
