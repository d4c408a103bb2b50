/*
 * Screen shown when required permissions are missing. Its continue button requests four
 * permissions at once. Once the permissions are granted, it posts "granted" on the "permission"
 * LiveEventBus channel and navigates to home through the activity's navigation host. If the
 * request is denied, nothing is handled, so the user stays on this screen and can tap again.
 */
package com.draroro.app.android.home;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.draroro.android.lib_base.eventbus.LiveEventBus;
import com.draroro.android.lib_base.permission.PermissionManager;
import com.draroro.android.lib_base.permission.RequestCallback;
import com.draroro.app.android.wifipass.R;

public class NoPermissionsFragment extends Fragment {

    private NavController navController;

    private AppCompatButton continueButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_no_permissions, container, false);

        // With no attached activity, the view is returned without a nav controller or click
        // listener, so the button does nothing.
        if (getActivity() == null) {
            return root;
        }

        // The controller is looked up in the activity's layout, so the hosting activity must
        // contain fragment_nav_host.
        navController = Navigation.findNavController(getActivity(), R.id.fragment_nav_host);

        continueButton = root.findViewById(R.id.btn_continue);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionManager pm = PermissionManager.with(getActivity());

                pm.setPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                );
                pm.request(new RequestCallback() {
                    @Override
                    public void onGranted() {
                        // if granted, return to home
                        LiveEventBus.get().with("permission").postValue("granted");
                        navController.navigate(R.id.action_nav_no_permission_to_nav_home);
                    }
                });
            }
        });

        return root;
    }

}
