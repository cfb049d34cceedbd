/*
 * Shows a four-page introduction screen built on the AppIntro library: onCreate adds one slide per
 * layout, fades between pages, hides the status bar and sets localized Skip and Done labels.
 * Pressing Done or Skip lets the library run its own handling first and then finishes the screen.
 */
package de.lorbetor.scanmaster.gui.fragments.intro;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.appintro.AppIntro;
import com.github.appintro.AppIntroPageTransformerType;

import unnamed.LayoutFragment;
import unnamed.LayoutFragmentFactory;
import unnamed.LayoutIds;
import unnamed.StringIds;

public final class IntroFragment extends AppIntro {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every slide comes from the same factory, each built from one layout resource, and the
        // order of the addSlide calls sets the page order the user sees.
        LayoutFragmentFactory factory = LayoutFragment.Companion;
        this.addSlide(factory.createFragment(LayoutIds.slider_obd2_adapter));
        this.addSlide(factory.createFragment(LayoutIds.slider_supported_cars));
        this.addSlide(factory.createFragment(LayoutIds.slider_supported_control_units));
        this.addSlide(factory.createFragment(LayoutIds.slider_obd2_connector));
        this.setTransformer(AppIntroPageTransformerType.Fade.INSTANCE);
        this.showStatusBar(false);
        this.setSkipText(this.getText(StringIds.str_button_Skip));
        this.setDoneText(this.getText(StringIds.str_button_Done));
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        this.finish();
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        this.finish();
    }
}
