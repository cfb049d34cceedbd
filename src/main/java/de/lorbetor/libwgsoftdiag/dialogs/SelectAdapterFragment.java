/*
 * Shows an AppIntro screen of four slides with fade transitions, a visible status bar and Skip and
 * Done labels from string resources; Skip and Done both close it with finish. The second slide
 * comes from AdapterTypeSlideFactory, and the other three come from SlideFactory.
 */
package de.lorbetor.libwgsoftdiag.dialogs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.github.paolorotolo.appintro.AppIntro;

import de.lorbetor.libwgsoftdiag.DiagLayouts;
import de.lorbetor.libwgsoftdiag.DiagStrings;

public final class SelectAdapterFragment extends AppIntro {

    private void finishIntro() {

    }

    public void getStarted(View v) {
        finishIntro();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        addSlide(SlideFactory.newInstance(DiagLayouts.slider_obd2_adapter));
        // This is the only slide built by AdapterTypeSlideFactory; the rest are plain layout
        // slides.
        addSlide(AdapterTypeSlideFactory.newInstance(DiagLayouts.slider_select_adapter_type));
        addSlide(SlideFactory.newInstance(DiagLayouts.slider_supported_control_units));
        addSlide(SlideFactory.newInstance(DiagLayouts.slider_obd2_connector));

        setFadeAnimation();
        showStatusBar(true);

        setSkipText(getText(DiagStrings.str_button_Skip));
        setDoneText(getText(DiagStrings.str_button_Done));

    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);

        finish();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);

        finish();
    }

    /**
     * Only delegates to the library, so slide changes behave as AppIntro's default.
     */
    @Override
    public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
        super.onSlideChanged(oldFragment, newFragment);
    }

    /**
     * Returns the library's answer unchanged, so moving to the next page follows AppIntro's
     * default rule.
     */
    @Override
    public boolean onCanRequestNextPage() {
        return super.onCanRequestNextPage();
    }

}
