/*
 * Shows an AppIntro screen of four slides built by SlideFactory from layout ids, with fade
 * transitions, a hidden status bar and Skip and Done labels taken from string resources. Both Skip
 * and Done close the screen with finish.
 */
package de.lorbetor.libwgsoftdiag.dialogs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.github.paolorotolo.appintro.AppIntro;

import de.lorbetor.libwgsoftdiag.DiagLayouts;
import de.lorbetor.libwgsoftdiag.DiagStrings;

public final class IntroFragment extends AppIntro {

    private void finishIntro() {

    }

    public void getStarted(View v) {
        finishIntro();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Slides appear in the order they are added.
        addSlide(SlideFactory.newInstance(DiagLayouts.slider_obd2_adapter));
        addSlide(SlideFactory.newInstance(DiagLayouts.slider_supported_cars));
        addSlide(SlideFactory.newInstance(DiagLayouts.slider_supported_control_units));
        addSlide(SlideFactory.newInstance(DiagLayouts.slider_obd2_connector));

        setFadeAnimation();
        showStatusBar(false);

        setSkipText(getText(DiagStrings.str_button_Skip));
        setDoneText(getText(DiagStrings.str_button_Done));

    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        // finish runs after the library's own callback, so that callback completes before the
        // screen closes.
        finish();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        finish();
    }

}
