/*
 * Intro built on AppIntro: two fixed slides are added first. After the trial status request
 * answers, an optional activation slide and a final done slide are added. Finishing opens home as
 * the root screen. Back presses are swallowed, and the intro-displayed flag is set as soon as the
 * activity is created, before any slide is finished.
 */
package com.draroro.app.android.intro;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.module_login.trial.TrialManager;
import com.draroro.app.android.wifipass.R;
import com.github.paolorotolo.appintro.AppIntro;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatus;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatusDataSource;

public class IntroActivity extends AppIntro {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addSlide(IntroSlide.newInstance(R.layout.fragment_intro_app));
        addSlide(IntroSlide.newInstance(R.layout.fragment_intro_permission));

        // The trial status is fetched (its data source stores it) before the remaining slides are
        // added; without an answer the stored status decides.
        TrialManager.fetchPurchaseStatus(AppPreferencesHelper.getInstance().getCurrentUserId().toString(), new PurchaseStatusDataSource.LoadPurchaseStatusDataCallback() {
            @Override
            public void onPurchaseStatusLoaded(PurchaseStatus purchaseStatus) {
                // Success and failure add the same slides, so the intro always gets its done slide
                // once the request answers.
                addTrialAndDoneSlides();
            }

            @Override
            public void onDataNotAvailable() {
                addTrialAndDoneSlides();
            }
        });

        showSkipButton(false);
        AppPreferencesHelper.getInstance().setIntroScreenDisplayed(true);
    }

    /**
     * The activation slide is added only when the stored trial status is exactly 1 and
     * TrialManager reports a trial as available; the done slide is always last.
     */
    private void addTrialAndDoneSlides() {
        if (AppPreferencesHelper.getInstance().getTrialStatus() == 1 && TrialManager.isTrialAvailable()) {
            addSlide(IntroSlide.newInstance(R.layout.fragment_intro_activate));
        }

        addSlide(IntroSlide.newInstance(R.layout.fragment_intro_done));
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // The base handling runs first, then home opens as the root screen.
        RouterUtils.openHomeAsRoot();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled during the intro
    }
}
