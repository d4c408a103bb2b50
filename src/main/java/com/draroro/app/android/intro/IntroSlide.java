/*
 * One fragment class renders any intro layout passed by resource id and chooses its behaviour by
 * comparing that id with the permission, fit and activate layouts. refreshSlideState runs when the
 * view is created and again on every resume. This updates the granted labels after the user
 * returns from a permission dialog. The activate slide starts a trial and records trial status 2,
 * which keeps IntroActivity from offering that slide again. The slide policy always allows moving
 * on, so none of these slides blocks the user.
 */
package com.draroro.app.android.intro;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenmemex.android.module_base.model.purchase.Purchase;
import com.zenmemex.android.module_base.model.purchase.PurchaseDataSource;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatus;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatusDataSource;
import com.draroro.android.lib_base.eventbus.LiveEventBus;
import com.draroro.android.lib_base.permission.PermissionManager;
import com.draroro.android.lib_base.permission.RequestCallback;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.module_login.trial.TrialManager;
import com.draroro.app.android.fit.FitManager;
import com.draroro.app.android.wifipass.R;
import com.github.paolorotolo.appintro.ISlidePolicy;

public class IntroSlide extends Fragment implements ISlidePolicy {
    private int layoutResId;
    private Boolean checked = false;

    /**
     * Set in onCreateView; refreshSlideState and the asynchronous callbacks read it, so
     * refreshSlideState must not run before the view exists.
     */
    private View rootView;

    /**
     * Only switches a slide to its granted or activated state; it never restores the grant button
     * on the permission or fit slides once it has hidden it.
     */
    private void refreshSlideState() {
        // These must match the permissions requested in onCreateView, or the granted label and the
        // request would disagree.
        String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        if (this.layoutResId == R.layout.fragment_intro_permission) {
            boolean isGranted = PermissionManager.hasPermissions(getContext(), permissions);
            if (isGranted) {
                rootView.findViewById(R.id.tv_granted).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.btn_grant_permission).setVisibility(View.GONE);
            }
        }

        if (this.layoutResId == R.layout.fragment_intro_fit) {
            boolean hasFitPermission = FitManager.hasFitPermissions();

            if (hasFitPermission) {
                rootView.findViewById(R.id.tv_granted).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.btn_grant_access).setVisibility(View.GONE);
            }
        }

        // Status 1 shows the activate button, and any other status shows the activated label; on
        // failure, both views keep their layout defaults.
        if (this.layoutResId == R.layout.fragment_intro_activate) {
            TrialManager.fetchPurchaseStatus(AppPreferencesHelper.getInstance().getCurrentUserId().toString(), new PurchaseStatusDataSource.LoadPurchaseStatusDataCallback() {
                @Override
                public void onPurchaseStatusLoaded(PurchaseStatus purchase) {
                    if (purchase.getStatus() == 1) {
                        rootView.findViewById(R.id.btn_activate).setVisibility(View.VISIBLE);
                        rootView.findViewById(R.id.tv_activated).setVisibility(View.GONE);
                    } else {
                        rootView.findViewById(R.id.btn_activate).setVisibility(View.GONE);
                        rootView.findViewById(R.id.tv_activated).setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onDataNotAvailable() {

                }
            });

        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // newInstance always supplies this argument; without it, layoutResId stays 0 and inflating
        // that id fails.
        if (getArguments() != null && getArguments().containsKey("layoutResId")) {
            this.layoutResId = getArguments().getInt("layoutResId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(layoutResId, container, false);

        refreshSlideState();

        // Grant required permissions
        if (this.layoutResId == R.layout.fragment_intro_permission) {

            rootView.findViewById(R.id.btn_grant_permission).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionManager pm = PermissionManager.with(getActivity());

                    pm.setPermissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    );
                    // Granting only posts the event; the granted label changes on the next
                    // onResume through refreshSlideState.
                    pm.request(new RequestCallback() {
                        @Override
                        public void onGranted() {
                           LiveEventBus.get().with("permission").postValue("granted");
                        }
                    });
                }
            });
        }

        // Grant Fit access

        if (this.layoutResId == R.layout.fragment_intro_fit) {

            rootView.findViewById(R.id.btn_grant_access).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FitManager.requestFitPermissions(getActivity());
                }
            });
        }

        if (this.layoutResId == R.layout.fragment_intro_activate) {
            final Button button = rootView.findViewById(R.id.btn_activate);
            final TextView activatedView = rootView.findViewById(R.id.tv_activated);
            TextView textView = rootView.findViewById(R.id.tv_code);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both outcomes hide the button and reset its colour, enabled state and text;
                    // only success shows the activated label and stores trial status 2.
                    TrialManager.startTrial(new PurchaseDataSource.LoadPurchaseDataCallback() {
                        @Override
                        public void onDataNotAvailable() {
                            button.setVisibility(View.GONE);
                            button.setBackgroundColor(getResources().getColor(com.zenmemex.android.module_base.R.color.colorAccent));
                            button.setEnabled(true);
                            button.setText(getString(R.string.trial_start));
                        }

                        @Override
                        public void onPurchaseLoaded(Purchase purchase) {
                            activatedView.setVisibility(View.VISIBLE);
                            button.setVisibility(View.GONE);
                            button.setBackgroundColor(getResources().getColor(com.zenmemex.android.module_base.R.color.colorAccent));
                            button.setEnabled(true);
                            button.setText(getString(R.string.trial_start));
                            // Status 2 differs from the 1 that IntroActivity checks, so a later
                            // run of the intro skips the activation slide.
                            AppPreferencesHelper.getInstance().setTrialStatus(2);
                        }
                    });
                }
            });

            // Tapping the code text opens registration, passing true.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtils.openRegisterDefault(true);
                }
            });
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshSlideState();
    }

    /**
     * Because this always returns true, AppIntro lets the user advance past every slide.
     */
    @Override
    public boolean isPolicyRespected() {
        return true;
    }


    @Override
    public void onUserIllegallyRequestedNextPage() {
        ToastUtils.showShort("");
    }

    /**
     * The id travels in the arguments bundle, which Android restores when the fragment is
     * recreated, so onCreate can read it again.
     */
    public static IntroSlide newInstance(int layoutResId) {
        IntroSlide sampleSlide = new IntroSlide();

        Bundle args = new Bundle();
        args.putInt("layoutResId", layoutResId);
        sampleSlide.setArguments(args);

        return sampleSlide;
    }
}
