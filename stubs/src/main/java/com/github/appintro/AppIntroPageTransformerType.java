/*
 * STAND-IN for AppIntro 6's page transformer types (com.github.appintro), which no registry here
 * serves. Only Fade, the one the app uses: the pages stay in place and cross-fade.
 */
package com.github.appintro;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class AppIntroPageTransformerType implements ViewPager.PageTransformer {
    private AppIntroPageTransformerType() {
    }

    public static final class Fade extends AppIntroPageTransformerType {
        public static final Fade INSTANCE = new Fade();

        @Override
        public void transformPage(View page, float position) {
            page.setTranslationX(-position * page.getWidth());
            page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
        }
    }
}
