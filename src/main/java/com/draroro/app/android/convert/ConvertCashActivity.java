package com.draroro.app.android.convert;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.draroro.app.android.loyalty.R;
import com.draroro.app.android.loyalty.databinding.ActivityConvertCashBinding;

/**
 * Convert points screen (/loyalty/ConvertActivity); the server offers no conversion, so it only
 * tells how points become cash.
 */
public class ConvertCashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityConvertCashBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_convert_cash);
        binding.setConvertCash(this);
    }
}
