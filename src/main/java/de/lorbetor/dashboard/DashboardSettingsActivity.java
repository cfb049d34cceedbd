/*
 * Lets the user tune how a gauge looks while watching a live preview. onCreate places two
 * GaugeViews built from one GaugeConfig instance and wires up a type spinner and a value bar. Each
 * spinner choice makes populateSettings rebuild the scroll area with checkbox, slider and color
 * rows for one group of settings. Every editor writes to gaugeView.config and then calls
 * gaugeView.redraw(), so only the first gauge is redrawn by the editors. Color rows go through
 * showColorPicker, whose OK button stores the picked color in the config field chosen by its nr
 * argument.
 */
package de.lorbetor.dashboard;

import afzkl.development.colorpickerview.view.ColorPanelView;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import colorpicker.ColorPickerBuilder;
import gauge.GaugeConfig;
import gauge.GaugeView;
import gauge.IdRes;
import gauge.LayoutRes;
import gauge.MenuRes;
import gauge.StringRes;

public class DashboardSettingsActivity extends AppCompatActivity {
	
	/**
	 * gaugeView is the gauge every editor reads from and writes to; gaugeView2 is only touched in
	 * onCreate and by the value bar.
	 */
	private GaugeView gaugeView, gaugeView2;

    /**
     * Set in onCreate; its selected position is the group index that populateSettings switches on.
     */
    Spinner typeSpinner;
	
	// Builds the editors for the settings group picked in the type spinner
	private void populateSettings(int pos) {

 	   // One inflater serves every row built below; each row layout is inflated with a null root,
 	   // so the rows get default LinearLayout params rather than those of their XML root.
 	   LayoutInflater vi = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
	   // The scroll view is looked up again on each call instead of being cached, so the method
	   // works for any selection that arrives after setContentView.
	   android.widget.ScrollView scrollView = ((android.widget.ScrollView) findViewById(IdRes.scrollView1));
	   // A ScrollView may hold only one direct child, so the old container must go before the new
	   // one is added, or addView would throw.
	   scrollView.removeAllViews();
	   // A fresh container per call means no editor or listener from an earlier group survives a
	   // new selection.
	   ViewGroup v = new LinearLayout(this);
	   ((LinearLayout) v).setOrientation(1);
	   // The container is attached before the switch, so a position with no case still leaves an
	   // empty container showing.
	   scrollView.addView(v);
	 	    
		// Spinner positions map to groups: 0 is a single color row, 1 needle and screw, 2 scale, 3
		// background colors; any other position returns with nothing added.
		switch (pos) {
		case 0: {
            // No setColor call is made on this panel, so it opens the picker with whatever color
            // the panel starts with.
            View vs = vi.inflate(LayoutRes.lv_selector_color, null);
            ColorPanelView ccv = (ColorPanelView) vs.findViewById(IdRes.colorView);
            ccv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // nr 0 has no case in showColorPicker, so only this panel is recolored and the
                    // method returns before any redraw.
                    showColorPicker(v, 0);
                }
            });
            v.addView(vs);
            break;
		}
		case 2: {

			// Checkbox rows repeat one pattern: inflate, seed from config, label, and on click
			// write the new state and redraw.
			View vs = vi.inflate(LayoutRes.lv_selector_checkbox, null);
			CheckBox cb = ((CheckBox) vs.findViewById(IdRes.checkBox));
			// The box is seeded before its listener is set; OnClickListener fires only on user
			// clicks, so seeding never writes back to the config.
			cb.setChecked(gaugeView.config.isShowScale());
			cb.setText(StringRes.tx_dashboard_display_settings_scale_Show_Scale);
			cb.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					gaugeView.config.setShowScale(((CheckBox) v).isChecked());
					gaugeView.redraw();				
				}
			});
			v.addView(vs);

			vs = vi.inflate(LayoutRes.lv_selector_checkbox, null);
			cb = ((CheckBox) vs.findViewById(IdRes.checkBox));
			cb.setChecked(gaugeView.config.isShowLabel());
			cb.setText(StringRes.tx_dashboard_display_settings_scale_Show_Label);
			cb.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					gaugeView.config.setShowLabel(((CheckBox) v).isChecked());
					gaugeView.redraw();				
				}
			});
			v.addView(vs);

			vs = vi.inflate(LayoutRes.lv_selector_checkbox, null);
			cb = ((CheckBox) vs.findViewById(IdRes.checkBox));
			cb.setChecked(gaugeView.config.isRotateLabels());
			cb.setText(StringRes.tx_dashboard_display_settings_scale_Rotate_Labels);
			cb.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					gaugeView.config.setRotateLabels(((CheckBox) v).isChecked());
					gaugeView.redraw();				
				}
			});
			v.addView(vs);
			
			// Slider rows keep a float config value as an integer progress. Dragging only
			// refreshes the text field through onProgressChanged; the config is written once, when
			// the touch ends.
			vs = vi.inflate(LayoutRes.lv_selector_value, null);
			final android.widget.SeekBar seekBar = ((android.widget.SeekBar) vs.findViewById(IdRes.seekBar));
			((TextView) vs.findViewById(IdRes.textValueTitle)).setText(StringRes.tx_dashboard_display_settings_scale_Labels_Offset);
			// The text field only mirrors the bar; nothing in this method reads text typed into
			// it.
			final android.widget.EditText et = ((android.widget.EditText)(vs.findViewById(IdRes.editTextValue)));
			// The field starts with the raw float from the config, for example "0.1", and switches
			// to progress/100 text once the bar moves.
			et.setText(String.valueOf(gaugeView.config.getLabelsOffset()));
			// Scaled by 100 and rounded, so an offset of 0.15 becomes progress 15; with a maximum
			// of 40 the bar spans 0.00 to 0.40.
			seekBar.setProgress(Math.round(gaugeView.config.getLabelsOffset() * 100f));
			seekBar.setMax(40);
			seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
				// onStopTrackingTouch writes the bar's current position to the config.
				@Override
				public void onStopTrackingTouch(SeekBar arg0) {
					gaugeView.config.setLabelsOffset((float) arg0.getProgress() / 100f);
					gaugeView.redraw();
				}

				@Override
				public void onStartTrackingTouch(SeekBar arg0) {
				}

				@Override
				public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
					// Shows the value the config will get on release, for example progress 12
					// displays "0.12".
					et.setText(String.valueOf((float) arg1 / 100f));
				}
			});
			v.addView(vs);

			vs = vi.inflate(LayoutRes.lv_selector_value, null);
			final SeekBar seekBar2 = ((android.widget.SeekBar) vs.findViewById(IdRes.seekBar));
			((TextView) vs.findViewById(IdRes.textValueTitle)).setText(StringRes.tx_dashboard_display_settings_scale_Scale_Offset);
			final android.widget.EditText et2 = ((android.widget.EditText)(vs.findViewById(IdRes.editTextValue)));
			et2.setText(String.valueOf(gaugeView.config.getScaleOffset()));
			// Same scale as the labels offset: progress 25 stands for 0.25, up to 0.40 at the
			// maximum of 40.
			seekBar2.setProgress(Math.round(gaugeView.config.getScaleOffset() * 100f));
			seekBar2.setMax(40);
			seekBar2.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar arg0) {
					gaugeView.config.setScaleOffset((float) arg0.getProgress() / 100f);
					gaugeView.redraw();
				}

				@Override
				public void onStartTrackingTouch(SeekBar arg0) {
				}

				@Override
				public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
					et2.setText(String.valueOf((float) arg1 / 100f));
				}
			});
			v.addView(vs);

			vs = vi.inflate(LayoutRes.lv_selector_value, null);
			final SeekBar seekBar3 = ((android.widget.SeekBar) vs.findViewById(IdRes.seekBar));
			((TextView) vs.findViewById(IdRes.textValueTitle)).setText(StringRes.tx_dashboard_display_settings_scale_Major_Ticks_Length);
			final android.widget.EditText et3 = ((android.widget.EditText)(vs.findViewById(IdRes.editTextValue)));
			et3.setText(String.valueOf(gaugeView.config.getMajorTicksLength()));
			// Tick lengths use a factor of 100 with a maximum of 20, so these bars cover 0.00 to
			// 0.20.
			seekBar3.setProgress(Math.round(gaugeView.config.getMajorTicksLength() * 100f));
			seekBar3.setMax(20);
			seekBar3.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar arg0) {
					gaugeView.config.setMajorTicksLength((float) arg0.getProgress() / 100f);
					gaugeView.redraw();
				}

				@Override
				public void onStartTrackingTouch(SeekBar arg0) {
				}

				@Override
				public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
					et3.setText(String.valueOf((float) arg1 / 100f));
				}
			});
			v.addView(vs);

			vs = vi.inflate(LayoutRes.lv_selector_value, null);
			final SeekBar seekBar4 = ((android.widget.SeekBar) vs.findViewById(IdRes.seekBar));
			((TextView) vs.findViewById(IdRes.textValueTitle)).setText(StringRes.tx_dashboard_display_settings_scale_Minor_Ticks_Length);
			final android.widget.EditText et4 = ((android.widget.EditText)(vs.findViewById(IdRes.editTextValue)));
			et4.setText(String.valueOf(gaugeView.config.getMinorTicksLength()));
			// Minor tick length uses the same 100 factor and maximum of 20 as the major ticks.
			seekBar4.setProgress(Math.round(gaugeView.config.getMinorTicksLength() * 100f));
			seekBar4.setMax(20);
			seekBar4.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar arg0) {
					gaugeView.config.setMinorTicksLength((float) arg0.getProgress() / 100f);
					gaugeView.redraw();
				}

				@Override
				public void onStartTrackingTouch(SeekBar arg0) {
				}

				@Override
				public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
					et4.setText(String.valueOf((float) arg1 / 100f));
				}
			});
			v.addView(vs);

			vs = vi.inflate(LayoutRes.lv_selector_value, null);
			final SeekBar seekBar5 = ((android.widget.SeekBar) vs.findViewById(IdRes.seekBar));
			((TextView) vs.findViewById(IdRes.textValueTitle)).setText(StringRes.tx_dashboard_display_settings_scale_Major_Ticks_Width);
			final android.widget.EditText et5 = ((android.widget.EditText)(vs.findViewById(IdRes.editTextValue)));
			et5.setText(String.valueOf(gaugeView.config.getMajorTicksWidth()));
			// Widths use a factor of 1000 for finer steps: a width of 0.005 becomes progress 5,
			// and the maximum of 50 means 0.050.
			seekBar5.setProgress(Math.round(gaugeView.config.getMajorTicksWidth() * 1000f));
			seekBar5.setMax(50);
			seekBar5.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar arg0) {
					// Dividing by 1000 must match the factor used when seeding and in
					// onProgressChanged, or the value would jump on release.
					gaugeView.config.setMajorTicksWidth((float) arg0.getProgress() / 1000f);
					gaugeView.redraw();
				}

				@Override
				public void onStartTrackingTouch(SeekBar arg0) {
				}

				@Override
				public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
					et5.setText(String.valueOf((float) arg1 / 1000f));
				}
			});
			v.addView(vs);

			vs = vi.inflate(LayoutRes.lv_selector_value, null);
			final SeekBar seekBar6 = ((android.widget.SeekBar) vs.findViewById(IdRes.seekBar));
			((TextView) vs.findViewById(IdRes.textValueTitle)).setText(StringRes.tx_dashboard_display_settings_scale_Minor_Ticks_Width);
			final android.widget.EditText et6 = ((android.widget.EditText)(vs.findViewById(IdRes.editTextValue)));
			et6.setText(String.valueOf(gaugeView.config.getMinorTicksWidth()));
			// Minor tick width shares the 1000 factor and maximum of 50, so the smallest nonzero
			// step is 0.001.
			seekBar6.setProgress(Math.round(gaugeView.config.getMinorTicksWidth() * 1000f));
			seekBar6.setMax(50);
			seekBar6.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar arg0) {
					gaugeView.config.setMinorTicksWidth((float) arg0.getProgress() / 1000f);
					gaugeView.redraw();
				}

				@Override
				public void onStartTrackingTouch(SeekBar arg0) {
				}

				@Override
				public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
					et6.setText(String.valueOf((float) arg1 / 1000f));
				}
			});
			v.addView(vs);

			vs = vi.inflate(LayoutRes.lv_selector_value, null);
			final SeekBar seekBar7 = ((android.widget.SeekBar) vs.findViewById(IdRes.seekBar));
			((TextView) vs.findViewById(IdRes.textValueTitle)).setText(StringRes.tx_dashboard_display_settings_scale_Label_Size);
			final android.widget.EditText et7 = ((android.widget.EditText)(vs.findViewById(IdRes.editTextValue)));
			// Unlike the other sliders, label size is written back only on release even though
			// onProgressChanged already shows the tenths value.
			et7.setText(String.valueOf(gaugeView.config.getLabelSize()));
			// The label size goes on the bar times 10, and onStopTrackingTouch and
			// onProgressChanged divide by 10. A progress of 40 gives a size of 4.0.
			seekBar7.setProgress(Math.round(gaugeView.config.getLabelSize() * 10f));
			seekBar7.setMax(40);
			seekBar7.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar arg0) {
					gaugeView.config.setLabelSize((float) arg0.getProgress() / 10f);
					gaugeView.redraw();
				}

				@Override
				public void onStartTrackingTouch(SeekBar arg0) {
				}

				@Override
				public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
					et7.setText(String.valueOf((float) arg1 / 10f));
				}
			});
			// This row is the last in the scale group; the break keeps case 3 from running into
			// it.
			v.addView(vs);
			break;
		}
		case 3: {
			// Background rows pass nr 1 and 2, which showColorPicker maps to the inner and outer
			// color setters.
			View vs = vi.inflate(LayoutRes.lv_selector_color, null);
			((TextView) vs.findViewById(IdRes.textColorTitle)).setText(StringRes.tx_dashboard_display_settings_background_Inner_Color);
			ColorPanelView ccv = (ColorPanelView) vs.findViewById(IdRes.colorView);
			// Seeding the panel from the config also makes the picker open at the stored color,
			// because showColorPicker reads its start color from this panel.
			ccv.setColor(gaugeView.config.getInnerColor());
            ccv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showColorPicker(v, 1);
                }
            });
			v.addView(vs);

			vs = vi.inflate(LayoutRes.lv_selector_color, null);
			((TextView) vs.findViewById(IdRes.textColorTitle)).setText(StringRes.tx_dashboard_display_settings_background_Outer_Color);
			ccv = (ColorPanelView) vs.findViewById(IdRes.colorView);
			// The outer color panel reuses the ccv variable; each listener receives its own panel
			// as v, so reuse does not mix them up.
			ccv.setColor(gaugeView.config.getOuterColor());
            ccv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showColorPicker(v, 2);
                }
            });
			v.addView(vs);
			break;
		}
		case 1: {
			// The needle group combines checkboxes, color rows for nr 3 to 7 and sliders, in the
			// order they appear on screen.
			View vs = vi.inflate(LayoutRes.lv_selector_checkbox, null);
			final CheckBox cb = ((CheckBox) vs.findViewById(IdRes.checkBox));
			cb.setChecked(gaugeView.config.isShowNeedle());
			cb.setText(StringRes.tx_dashboard_display_settings_needle_Show_Needle);
			cb.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					gaugeView.config.setShowNeedle(((CheckBox) v).isChecked());
					gaugeView.redraw();				
				}
			});
			v.addView(vs);

			vs = vi.inflate(LayoutRes.lv_selector_color, null);
			((TextView) vs.findViewById(IdRes.textColorTitle)).setText(StringRes.tx_dashboard_display_settings_needle_Left_Color);
			ColorPanelView ccv = (ColorPanelView) vs.findViewById(IdRes.colorView);
			// Left and right needle colors use nr 3 and 4 in showColorPicker.
			ccv.setColor(gaugeView.config.getNeedleLeftColor());
			ccv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showColorPicker(v, 3);
				}
			});
			v.addView(vs);

			vs = vi.inflate(LayoutRes.lv_selector_color, null);
			((TextView) vs.findViewById(IdRes.textColorTitle)).setText(StringRes.tx_dashboard_display_settings_needle_Right_Color);
			ccv = (ColorPanelView) vs.findViewById(IdRes.colorView);
			ccv.setColor(gaugeView.config.getNeedleRightColor());
			ccv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showColorPicker(v, 4);
				}
			});
			v.addView(vs);

			vs = vi.inflate(LayoutRes.lv_selector_value, null);
			final SeekBar seekBar = ((SeekBar)vs.findViewById(IdRes.seekBar));
			((TextView)vs.findViewById(IdRes.textValueTitle)).setText(StringRes.tx_dashboard_display_settings_needle_Width);
			final EditText et = ((EditText)(vs.findViewById(IdRes.editTextValue)));
			et.setText(String.valueOf(gaugeView.config.getNeedleWidth()));
			// Needle width uses a factor of 1000; no setMax is called for this bar, so its range
			// comes from the bar's own maximum.
			seekBar.setProgress(Math.round(gaugeView.config.getNeedleWidth()*1000f));
			seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar arg0) {
					// A progress of 20 stores a needle width of 0.020.
					gaugeView.config.setNeedleWidth(((float)arg0.getProgress()/1000f));
					gaugeView.redraw();
				}
				@Override
				public void onStartTrackingTouch(SeekBar arg0) {
				}
				@Override
				public void onProgressChanged(SeekBar arg0, int arg1,boolean arg2) {
					et.setText(String.valueOf((float)arg1/1000f));
				}
			});
			v.addView(vs);

			vs = vi.inflate(LayoutRes.lv_selector_value, null);
			final SeekBar seekBar2 = ((SeekBar)vs.findViewById(IdRes.seekBar));
			// Here setMax runs before setProgress, so a height of 0.35 seeds progress 35 within
			// the 0 to 50 range.
			seekBar2.setMax(50);
			((TextView)vs.findViewById(IdRes.textValueTitle)).setText(StringRes.tx_dashboard_display_settings_needle_Height);
			final EditText et2 = ((EditText)(vs.findViewById(IdRes.editTextValue)));
			et2.setText(String.valueOf(gaugeView.config.getNeedleHeight()));
			// Needle height uses a factor of 100, so the bar spans 0.00 to 0.50.
			seekBar2.setProgress(Math.round(gaugeView.config.getNeedleHeight()*100f));
			seekBar2.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar arg0) {
					gaugeView.config.setNeedleHeight(((float)arg0.getProgress()/100f));
					gaugeView.redraw();
				}
				@Override
				public void onStartTrackingTouch(SeekBar arg0) {
				}
				@Override
				public void onProgressChanged(SeekBar arg0, int arg1,boolean arg2) {
					et2.setText(String.valueOf((float)arg1/100f));
				}
			});
			v.addView(vs);

			vs = vi.inflate(LayoutRes.lv_selector_value, null);
			final SeekBar seekBar3 = ((SeekBar)vs.findViewById(IdRes.seekBar));
			// The center offset bar spans 0 to 30, meaning 0.00 to 0.30 after the division by 100.
			seekBar3.setMax(30);
			((TextView)vs.findViewById(IdRes.textValueTitle)).setText(StringRes.tx_dashboard_display_settings_needle_Needle_Center_Offset);
			final EditText et3 = ((EditText)(vs.findViewById(IdRes.editTextValue)));
			et3.setText(String.valueOf(gaugeView.config.getNeedleCenterOffset()));
			seekBar3.setProgress(Math.round(gaugeView.config.getNeedleCenterOffset()*100f));
			seekBar3.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar arg0) {
					gaugeView.config.setNeedleCenterOffset(((float)arg0.getProgress()/100f));
					gaugeView.redraw();
				}
				@Override
				public void onStartTrackingTouch(SeekBar arg0) {
				}
				@Override
				public void onProgressChanged(SeekBar arg0, int arg1,boolean arg2) {
					et3.setText(String.valueOf((float)arg1/100f));
				}
			});
			v.addView(vs);

			vs = vi.inflate(LayoutRes.lv_selector_checkbox, null);
			final CheckBox cb2 = ((CheckBox) vs.findViewById(IdRes.checkBox));
			// Decides whether the screw is drawn over the needle; checking it writes true into the
			// config on the next click.
			cb2.setChecked(gaugeView.config.isScrewOnTop());
			cb2.setText(StringRes.tx_dashboard_display_settings_needle_Screw_on_Top);
			cb2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					gaugeView.config.setScrewOnTop(((CheckBox) v).isChecked());
					gaugeView.redraw();				
				}
			});
			v.addView(vs);

			vs = vi.inflate(LayoutRes.lv_selector_value, null);
			final SeekBar seekBar4 = ((SeekBar)vs.findViewById(IdRes.seekBar));
			((TextView)vs.findViewById(IdRes.textValueTitle)).setText(StringRes.tx_dashboard_display_settings_needle_Screw_Radius);
			final EditText et4 = ((EditText)(vs.findViewById(IdRes.editTextValue)));
			et4.setText(String.valueOf(gaugeView.config.getScrewRadius()));
			// Screw radius and border width both use a factor of 100 with a maximum of 15, so each
			// covers 0.00 to 0.15.
			seekBar4.setProgress(Math.round(gaugeView.config.getScrewRadius() * 100f));
			seekBar4.setMax(15);
			seekBar4.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar arg0) {
					gaugeView.config.setScrewRadius((float) arg0.getProgress() / 100f);
					gaugeView.redraw();
				}

				@Override
				public void onStartTrackingTouch(SeekBar arg0) {
				}

				@Override
				public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
					et4.setText(String.valueOf((float) arg1 / 100f));
				}
			});
			v.addView(vs);

			vs = vi.inflate(LayoutRes.lv_selector_value, null);
			final SeekBar seekBar5 = ((SeekBar)vs.findViewById(IdRes.seekBar));
			((TextView)vs.findViewById(IdRes.textValueTitle)).setText(StringRes.tx_dashboard_display_settings_needle_Screw_Border_Width);
			final EditText et5 = ((EditText)(vs.findViewById(IdRes.editTextValue)));
			et5.setText(String.valueOf(gaugeView.config.getScrewBorderWidth()));
			// A border width of 0.04 seeds progress 4 here and shows as "0.04" in the text field.
			seekBar5.setProgress(Math.round(gaugeView.config.getScrewBorderWidth() * 100f));
			seekBar5.setMax(15);
			seekBar5.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar arg0) {
					gaugeView.config.setScrewBorderWidth((float) arg0.getProgress() / 100f);
					gaugeView.redraw();
				}

				@Override
				public void onStartTrackingTouch(SeekBar arg0) {
				}

				@Override
				public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
					et5.setText(String.valueOf((float) arg1 / 100f));
				}
			});
			v.addView(vs);

			vs = vi.inflate(LayoutRes.lv_selector_color, null);
			((TextView) vs.findViewById(IdRes.textColorTitle)).setText(StringRes.tx_dashboard_display_settings_needle_Screw_Inner_Color);
			ccv = (ColorPanelView) vs.findViewById(IdRes.colorView);
			// The three screw color rows pass nr 5, 6 and 7, in the same order as the setters in
			// showColorPicker.
			ccv.setColor(gaugeView.config.getScrewInnerColor());
			ccv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showColorPicker(v, 5);
				}
			});
			v.addView(vs);

			vs = vi.inflate(LayoutRes.lv_selector_color, null);
			((TextView) vs.findViewById(IdRes.textColorTitle)).setText(StringRes.tx_dashboard_display_settings_needle_Screw_Outer_Color);
			ccv = (ColorPanelView) vs.findViewById(IdRes.colorView);
			ccv.setColor(gaugeView.config.getScrewOuterColor());
			ccv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showColorPicker(v, 6);
				}
			});
			v.addView(vs);

			vs = vi.inflate(LayoutRes.lv_selector_color, null);
			((TextView) vs.findViewById(IdRes.textColorTitle)).setText(StringRes.tx_dashboard_display_settings_needle_Screw_Border_Color);
			ccv = (ColorPanelView) vs.findViewById(IdRes.colorView);
			ccv.setColor(gaugeView.config.getScrewBorderColor());
			ccv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showColorPicker(v, 7);
				}
			});
			v.addView(vs);
			break;
		}
		// Returning here leaves the empty container added above as the only content of the scroll
		// view.
		default: {
			return;
		}
		}

	}

	// nr selects the gauge color that receives the picked value
	private void showColorPicker(final View v, final int nr) {
        // v must be a ColorPanelView, since it is cast both here and in the OK handler; the dialog
        // opens at the panel's current color.
        int initialColor=((ColorPanelView)v).getColor();

		// cpb is final so the OK listener can read the chosen color from the builder after the
		// user confirms.
		final ColorPickerBuilder cpb=new ColorPickerBuilder(DashboardSettingsActivity.this,initialColor);
        // With the alpha slider shown, the picked int can carry transparency, and it is passed to
        // the config unchanged.
        cpb.setAlphaSliderVisible(true);
        cpb.setTitle("Pick a Color!");
        // OK recolors the panel first for every nr and then updates the config; values 1 to 7 each
        // write one config color before the redraw, and any value not listed returns without
        // redrawing.
        cpb.setButton(DialogInterface.BUTTON_POSITIVE, getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int choice) {
                ((ColorPanelView)v).setColor(cpb.getColor());
				switch (nr) {
					case 1:
						gaugeView.config.setInnerColor(cpb.getColor());
						break;
					case 2:
						gaugeView.config.setOuterColor(cpb.getColor());
						break;
					case 3:
						gaugeView.config.setNeedleLeftColor(cpb.getColor());
						break;
					case 4:
						gaugeView.config.setNeedleRightColor(cpb.getColor());
						break;
					case 5:
						gaugeView.config.setScrewInnerColor(cpb.getColor());
						break;
					case 6:
						gaugeView.config.setScrewOuterColor(cpb.getColor());
						break;
					case 7:
						gaugeView.config.setScrewBorderColor(cpb.getColor());
						break;
					case 8:
						break;
					case 9:
						break;
					default:
						return;
				}
				// Reached only after a listed case, so the gauge repaints with the new color in
				// the same click.
				gaugeView.redraw();
            }
        });
        // Cancel does nothing, so both the panel and the config keep their earlier colors.
        cpb.setButton(DialogInterface.BUTTON_NEGATIVE ,getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int choice) {
            }
        });
        cpb.show();

    }
	
	/**
	 * Each branch adds one flag and clears its opposite, so the window never carries both the
	 * fullscreen and the force-not-fullscreen flags at once.
	 */
	private void setFullscreen(boolean fullscreen) {
		if (fullscreen) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);			
			} else {
			 getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			 getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, or the containers, spinner and bar
		// would not be found.
		setContentView(LayoutRes.activity_dashboard_settings);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Runs after setContentView, so the window flags apply to the settings screen as it is
		// shown.
		setFullscreen(true);

        RelativeLayout widgetContainer1 = (RelativeLayout) findViewById(IdRes.gaugeContainer1);
		// A single config object is made here and handed to both gauge constructors below.
		GaugeConfig gaugeConfig = new GaugeConfig(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0);
		gaugeView = new GaugeView(this, gaugeConfig);
        Resources resources = this.getResources();
        // Converts 116 dp to pixels for the current screen density; the int cast drops the
        // fraction.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 116f, resources.getDisplayMetrics());
        // At a density of 2.0, 8 dp gives a border of 16 px, used as the margin on all four sides.
        int border = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.getDisplayMetrics());
        // The same LayoutParams object, with the margins set below, is given to both gauges.
        RelativeLayout.LayoutParams gaugeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        gaugeParams.setMargins(border, border, border, border);
        gaugeView.setLayoutParams(gaugeParams);
        // Both gauges start at target 0 so they match the value bar before the user touches it.
        gaugeView.setTargetValue(0);
        widgetContainer1.addView(gaugeView);

        RelativeLayout widgetContainer2 = (RelativeLayout) findViewById(IdRes.gaugeContainer2);
		gaugeView2 = new GaugeView(this, gaugeConfig);
		gaugeView2.setLayoutParams(gaugeParams);
		gaugeView2.setTargetValue(0);
		widgetContainer2.addView(gaugeView2);
		
        typeSpinner = (Spinner) findViewById(IdRes.spinnerType);
        // Each selection, including the first one the spinner reports after layout, rebuilds the
        // settings list through populateSettings.
        typeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

        	@Override
        	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        		
        		populateSettings(pos);
        		
        		}

        	@Override
        	public void onNothingSelected(AdapterView<?> arg0) {
        	}
		});
    	// This bar drives the preview needle value rather than any style setting.
    	SeekBar seekBar = (SeekBar)findViewById(IdRes.seekBarValue);
    	seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
    		@Override
    		public void onStopTrackingTouch(SeekBar arg0) {
        		// The bar's progress becomes the target value as is, for example progress 60 sends
        		// both gauges to 60.
        		gaugeView.setTargetValue(arg0.getProgress());
        		gaugeView2.setTargetValue(arg0.getProgress());
    		}
    		@Override
    		public void onStartTrackingTouch(SeekBar arg0) {
    		}
    		@Override
    		public void onProgressChanged(SeekBar arg0, int arg1,boolean arg2) {
    			// The gauges are not updated until the touch is released.
    		}
    	});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflates the settings menu resource into the action bar's menu.
		this.getMenuInflater().inflate(MenuRes.menu_dashboard_settings,
				menu);
		// Returning true tells the framework to display the inflated menu.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The item id is compared with the one known menu id; anything else falls through to the
		// superclass.
		int id = item.getItemId();
		// The settings item is consumed here with no further action, so it neither opens anything
		// nor reaches the superclass.
		if (id == IdRes.action_settings) {
			return true;
		}
		// Other items, including the home-as-up button enabled in onCreate, get the default
		// handling of the superclass.
		return super.onOptionsItemSelected(item);
	}
}
