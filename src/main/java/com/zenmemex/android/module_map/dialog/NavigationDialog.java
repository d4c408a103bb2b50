/*
 * Shows a dialog offering two outside navigation apps for a destination string passed in through
 * the fragment arguments. newInstance stores the destination in a Bundle, onStart reads it back,
 * and onViewCreated wires the two click targets. Each click builds a view URL from the destination
 * and starts an activity for it; the first option also uses the origin saved in app preferences.
 */
package com.zenmemex.android.module_map.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenmemex.android.module_map.R;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.ToastUtils;

public class NavigationDialog extends DialogFragment {
    /**
     * Filled in onStart from the "destination" argument; the click handlers read it when tapped,
     * not when they are set up.
     */
    private String destination;
    /**
     * Read from app preferences when the view is created and used as the origin parameter of the
     * first URL.
     */
    private String originLocation;
    /**
     * Create a new instance of DialogFragment
     */
    public static NavigationDialog newInstance(String destination) {
        NavigationDialog navigationDialog = new NavigationDialog();

        // Supply the destination as an argument.
        Bundle args = new Bundle();
        // This key must match the one onStart reads back.
        args.putString("destination", destination);
        navigationDialog.setArguments(args);

        return navigationDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Drops the dialog's title bar before the layout is inflated.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_navigation, container);
    }

    @Override
    public void onStart() {
        super.onStart();

        destination = getArguments().getString("destination");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        originLocation = AppPreferencesHelper.getInstance().getLocation();

        view.findViewById(R.id.cl_google_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/dir/?api=1&origin=" + originLocation +"&destination=" + destination);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // Limiting the intent to this package means the Google Maps app must be
                    // installed; otherwise startActivity throws ActivityNotFoundException, which
                    // is caught below and reported with a toast.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    ToastUtils.showLong(getString(R.string.navigation_not_install));
                }
            }
        });

        view.findViewById(R.id.cl_waze).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The destination string goes straight after ll=, with no origin.
                String url = "https://waze.com/ul?ll=" + destination;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });
    }
}
