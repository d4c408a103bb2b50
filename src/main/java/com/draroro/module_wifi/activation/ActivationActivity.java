/*
 * Shows the activation layout and wires its button. A click routes home through RouterUtils with
 * the clicked view, then finishes this screen, so pressing back from home does not return here.
 */
package com.draroro.module_wifi.activation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.databinding.ActivityActivateBinding;

/**
 * Activation screen: its button marks the app activated and opens home (RouterUtils.openHome).
 */
public class ActivationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityActivateBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_activate);
        binding.btnActivate.setOnClickListener(v -> {
            RouterUtils.openHome(v);
            finish();
        });
    }
}
