/*
 * Shows a confirmation dialog that turns off automatic Wi-Fi connection, using a shared alert
 * layout whose title, body and two buttons are filled in once the view exists. The positive button
 * sends a stop action to AutoConnectionService and saves auto-connect as off. It then logs an
 * analytics event, opens the add-home route and dismisses the dialog. The negative button only
 * dismisses it.
 */
package com.draroro.app.android.dialog;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenmemex.android.module_base.R;
import com.draroro.android.lib_base.analytics.RecordAnalytics;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.app.android.App;
import com.draroro.module_wifi.service.AutoConnectionService;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AutoConnectOffDialog extends DialogFragment {
    private FirebaseAnalytics analytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shared alert layout provides tv_title, tv_content, btn_positive and btn_negative,
        // which onViewCreated looks up and fills.
        View rootView = inflater.inflate(R.layout.layout_alert_dialog, container);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The analytics client is fetched with the application context before the listeners are
        // attached, so the positive click can log through this field.
        analytics = FirebaseAnalytics.getInstance(App.getAppContext());
        super.onViewCreated(view, savedInstanceState);
        TextView title=view.findViewById(R.id.tv_title);
        TextView content=view.findViewById(R.id.tv_content);
        Button go=view.findViewById(R.id.btn_positive);
        Button cancle=view.findViewById(R.id.btn_negative);
        // Title and body text come from the wifipass module's resources, while the button labels
        // come from the module_base R.
        title.setText(getString(com.draroro.app.android.wifipass.R.string.dialog_autoconnect_title));
        content.setText(getString(com.draroro.app.android.wifipass.R.string.dialog_autoconnect_content));
        go.setText(R.string.dialog_go);
        cancle.setText(R.string.dialog_cancel);
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AutoConnectionService.class);
                intent.setAction("com.draroro.module_wifi.service.autoconnectionforegroundservice.stop");
                // From API 26 the intent is sent with startForegroundService and on older versions
                // with startService; either way the service gets the stop action with its start
                // command.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getActivity().startForegroundService(intent);
                }
                else {
                    getActivity().startService(intent);
                }
                // The preference is saved as false whether or not the service was running, so the
                // stored setting matches the user's choice.
                AppPreferencesHelper.getInstance().setAutoConnect(false);
                RecordAnalytics.logEvent(analytics, "DISCONNECT_NETWORK");
                RouterUtils.openAddHomeBusiness("");
                dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * Takes no arguments because the dialog reads nothing from its Bundle.
     */
    public static AutoConnectOffDialog newInstance(){
        return new AutoConnectOffDialog();
    }
}
