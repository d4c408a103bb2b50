/*
 * Lets the user rename and relocate one of their networks. onCreate inflates the layout, disables
 * save and asks the repository for all the user's networks. The load callback finds the entry
 * whose id matches the "id" extra, fills the two fields and enables save. save copies the field
 * texts into that SSID and hands it to the repository, finishing the screen on success and showing
 * a toast on failure.
 */
package com.draroro.module_wifi.network_modify;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.databinding.ActivityModifyNetworkBinding;
import com.draroro.module_wifi.viewmodels.ViewModelFactory;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;

import java.util.List;

/**
 * Edits the name and location of one of the user's networks (extra "id") and saves them with
 * PUT /ssids/{id}.
 */
public class ModifyNetworkActivity extends AppCompatActivity {

    private ActivityModifyNetworkBinding binding;
    private SSIDRepository repository;
    /**
     * Null until the load callback finds the matching network; save and the history button both
     * depend on it.
     */
    private SSID ssid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_network);
        repository = ViewModelFactory.createRepository(getApplicationContext());
        String id = getIntent().getStringExtra("id");
        // Stays disabled until a matching network is loaded, because save() uses ssid without a
        // null check.
        binding.btnNetworkSave.setEnabled(false);
        binding.btnNetworkSave.setOnClickListener(v -> save());
        // The click is ignored until ssid is set; after that it opens the history screen with the
        // network's name and mac as extras.
        findViewById(R.id.btn_network_history).setOnClickListener(v -> { if (ssid != null) startActivity(new android.content.Intent(this, com.draroro.android.module_report.history.HistoryActivity.class).putExtra("ssid", ssid.getName()).putExtra("mac", ssid.getMac())); });
        repository.getMyNetworks(new SSIDDataSource.LoadSSIDDatumCallback() {
            @Override
            public void onSSIDsLoaded(List<SSID> ssids) {
                for (SSID s : ssids) {
                    // Ids are compared as strings, so a missing extra (null) matches nothing and
                    // save stays disabled. If several entries match, the last one fills the form.
                    if (String.valueOf(s.getId()).equals(id)) {
                        ssid = s;
                        binding.etNetworkName.setText(s.getName());
                        binding.etNetworkLocation.setText(s.getLocation());
                        binding.btnNetworkSave.setEnabled(true);
                    }
                }
            }

            @Override
            public void onDataNotAvailable() {
                ToastUtils.showShort(getString(R.string.modify_network_failed));
            }
        });
    }

    private void save() {
        // The SSID object from the loaded list is changed in place before the update is sent.
        ssid.setName(binding.etNetworkName.getText().toString());
        ssid.setLocation(binding.etNetworkLocation.getText().toString());
        repository.updateSSID(ssid, new SSIDDataSource.UpdateSSIDDataCallback() {
            @Override
            public void onSSIDUpdated() {
                ToastUtils.showShort(getString(R.string.modify_network_saved));
                finish();
            }

            @Override
            public void onDataNotAvailable() {
                ToastUtils.showShort(getString(R.string.modify_network_failed));
            }
        });
    }
}
