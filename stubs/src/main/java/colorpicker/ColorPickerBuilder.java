/*
 * STAND-IN for the colour picker dialog of the ColorPickerView library, which no registry here
 * serves. Written from the app's calls: an AlertDialog with a preview panel and one slider per
 * channel (alpha only when asked for); getColor returns the colour the sliders make.
 */
package colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import afzkl.development.colorpickerview.view.ColorPanelView;

public class ColorPickerBuilder extends AlertDialog {
    private final ColorPanelView preview;
    private final SeekBar[] channels = new SeekBar[4];

    public ColorPickerBuilder(Context context, int initialColor) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        preview = new ColorPanelView(context);
        preview.setColor(initialColor);
        layout.addView(preview, new LinearLayout.LayoutParams(-1, 120));
        int[] values = {Color.alpha(initialColor), Color.red(initialColor), Color.green(initialColor), Color.blue(initialColor)};
        for (int i = 0; i < 4; i++) {
            channels[i] = new SeekBar(context);
            channels[i].setMax(255);
            channels[i].setProgress(values[i]);
            channels[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    preview.setColor(getColor());
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(channels[i]);
        }
        setAlphaSliderVisible(false);
        setView(layout);
    }

    /** Without the alpha slider the colour is opaque. */
    public void setAlphaSliderVisible(boolean visible) {
        channels[0].setVisibility(visible ? SeekBar.VISIBLE : SeekBar.GONE);
        if (!visible) {
            channels[0].setProgress(255);
        }
    }

    public int getColor() {
        return Color.argb(channels[0].getProgress(), channels[1].getProgress(), channels[2].getProgress(), channels[3].getProgress());
    }
}
