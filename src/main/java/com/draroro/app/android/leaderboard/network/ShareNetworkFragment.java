/*
 * Fragment for the leaderboard's network page; it only inflates fragment_network into its
 * container.
 */
package com.draroro.app.android.leaderboard.network;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.draroro.app.android.loyalty.R;

public class ShareNetworkFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String argument1;
    private String argument2;

    public ShareNetworkFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a fragment with no arguments bundle set, so onCreate leaves both argument fields
     * unset.
     */
    public static ShareNetworkFragment newInstance() {
        return new ShareNetworkFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional. When a bundle is present, param1 and param2 are copied out, each
        // null if absent.
        if (getArguments() != null) {
            argument1 = getArguments().getString(ARG_PARAM1);
            argument2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_network, container, false);
    }

}
