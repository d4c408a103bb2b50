/*
 * Shows a dialog titled with a network's name where the user types a new password for that saved
 * SSID. The SSID travels in the argument bundle, and the callback is set only in a field by the
 * factory. Confirm passes the SSID and the typed text to the listener's update method and closes;
 * cancel only closes.
 */
package com.draroro.module_wifi.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenmemex.android.module_base.model.ssid.SSID;
import com.draroro.module_wifi.R;

public class UpdateSSIDDialog extends DialogFragment {
    /**
     * Not part of the arguments, so it is null after the system recreates the fragment; confirm
     * checks for that.
     */
    SSIDInterface listener;

    public static UpdateSSIDDialog newInstance(SSID ssid, SSIDInterface listener) {
        UpdateSSIDDialog fragment = new UpdateSSIDDialog();
        Bundle args = new Bundle();
        args.putParcelable("ssid", ssid);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A transparent background lets the custom layout's shape show. The title feature is
        // removed before the view is attached.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_update_password, container);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read from the arguments and used as the title, so a null SSID here would fail on
        // getName.
        SSID ssid = getArguments().getParcelable("ssid");

        TextView title = view.findViewById(R.id.tv_title);
        TextView content = view.findViewById(R.id.tv_content);
        Button positive = view.findViewById(R.id.btn_positive);
        Button negative = view.findViewById(R.id.btn_negative);
        EditText password = view.findViewById(R.id.et_field);

        // The network's own name is the title, and the body shows a fixed prompt.
        title.setText(ssid.getName());
        content.setText(getString(R.string.change_password_content));
        positive.setText(com.draroro.android.lib_base.R.string.confrim);
        negative.setText(com.draroro.android.lib_base.R.string.cancle);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The typed text is passed as is, including an empty string, with no
                    // validation in the dialog.
                    listener.updateSSID(ssid, password.getText().toString());
                }
                dismiss();
            }
        });
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
