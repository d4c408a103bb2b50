/*
 * Shows a two-button dialog that asks the user to complete their profile. The dialog is built from
 * the layout_alert_dialog layout, and its title, message and button labels are filled in from
 * string resources in onViewCreated.
 */
package com.draroro.android.lib_base.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.draroro.android.lib_base.R;
import com.draroro.android.lib_base.utils.RouterUtils;

/**
 * Asks the user to complete the profile; confirm opens the profile screen.
 */
public class ProfileDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is null when the fragment is shown without a dialog, and the window can be
        // missing, so both are checked before the window is touched.
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A transparent window background lets the inflated layout's own background and shape
            // show instead of the default dialog frame.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestFeature must run before the window gets its content, and DialogFragment
            // attaches the returned view only after onCreateView.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(R.layout.layout_alert_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.dialog_profile_title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(R.string.dialog_profile_content);
        Button positive = view.findViewById(R.id.btn_positive);
        Button negative = view.findViewById(R.id.btn_negative);
        positive.setText(R.string.confrim);
        negative.setText(R.string.cancle);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm starts navigation to the profile first and then dismisses the dialog.
                RouterUtils.openProfile();
                dismiss();
            }
        });
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog, so nothing else happens when the user declines.
                dismiss();
            }
        });
    }
}
