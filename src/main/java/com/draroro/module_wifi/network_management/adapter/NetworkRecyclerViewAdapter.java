/*
 * Shows the user's saved SSIDs in a recycler list: each row is data-bound to its SSID and to this
 * adapter, then gets a group badge, rating count and rating bar set by hand. showOptions opens a
 * bottom sheet whose actions go to the modify-network screen or open the update and delete
 * dialogs. Those dialogs receive this adapter as their SSIDInterface, so they call back into
 * updateSSID and deleteSSID, which go through SSIDRepository. The context given to the constructor
 * is cast to AppCompatActivity in showOptions, so it must be one.
 */
package com.draroro.module_wifi.network_management.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.draroro.android.lib_base.base.BaseAdapter;
import com.draroro.android.lib_base.base.BaseViewHolder;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.module_wifi.BR;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.dialog.DeleteSSIDDialogFragment;
import com.draroro.module_wifi.dialog.SSIDInterface;
import com.draroro.module_wifi.dialog.UpdateSSIDDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class NetworkRecyclerViewAdapter extends BaseAdapter<SSID, BaseViewHolder> implements SSIDInterface {


    /**
     * binding and position are overwritten on every bind, so they only ever hold the most recently
     * bound row.
     */
    private ViewDataBinding binding;
    private int position;
    private SSIDRepository ssidRepository;
    private Context context;

    public NetworkRecyclerViewAdapter(Context context) {
        super(context);
        this.context = context;
        ChurDatabase database = ChurDatabase.getInstance(context);
        SSIDLocalDataSource ssidLocalDataSource = SSIDLocalDataSource.getInstance(new AppExecutors(), database.ssidDao());
        ssidRepository = SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(), ssidLocalDataSource);
    }

    /**
     * Each action cancels the sheet before acting, so the sheet does not stay open behind the next
     * screen or dialog.
     */
    public void showOptions(SSID ssid) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = ((AppCompatActivity)context).getLayoutInflater().inflate(R.layout.dialog_bottom_my_network, null);
        dialog.setContentView(view);
        dialog.show();


        view.findViewById(R.id.tv_statistics).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // The SSID's id must be non-null here, or toString throws.
                RouterUtils.openModifyNetwork(ssid.getId().toString());
            }
        });
        view.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                UpdateSSIDDialog.newInstance(ssid,NetworkRecyclerViewAdapter.this).show(((AppCompatActivity)context).getSupportFragmentManager(), DeleteSSIDDialogFragment.class.getCanonicalName());
            }
        });
        view.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                DeleteSSIDDialogFragment.newInstance(ssid,NetworkRecyclerViewAdapter.this).show(((AppCompatActivity)context).getSupportFragmentManager(), DeleteSSIDDialogFragment.class.getCanonicalName());
            }
        });
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // inflater comes from BaseAdapter; attachToRoot is false because the RecyclerView attaches
        // the row itself.
        ViewDataBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_my_network, parent, false);
        return new BaseViewHolder<>(itemBinding);
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder holder, int position) {
        // The layout gets the SSID, this adapter and the row index; executePendingBindings applies
        // them now so the manual view changes below work on an up-to-date row.
        binding = holder.getBinding();
        binding.setVariable(BR.ssid, items.get(position));
        binding.setVariable(BR.adapter, this);
        binding.setVariable(BR.position, position);
        binding.executePendingBindings();
        this.position = position;
        SSID ssid = items.get(position);
        TextView tv_icon = binding.getRoot().findViewById(R.id.tv_icon);

        TextView tv_num_ratings = binding.getRoot().findViewById(R.id.tv_num_ratings);

        RatingBar rb_ratings = binding.getRoot().findViewById(R.id.rb_result);

        // Only "premium" and "chur" get their own badge; a null group, "community" and any other
        // value all fall back to the community badge.
        if (ssid.getGroup() != null) {
            if (!ssid.getGroup().equals("community")) {
                if (ssid.getGroup().equals("premium")) {
                    tv_icon.setBackground(context.getResources().getDrawable(R.drawable.ic_group_premium));
                } else if (ssid.getGroup().equals("chur")) {
                    tv_icon.setBackground(context.getResources().getDrawable(R.drawable.ic_group_chur));
                } else {

                    tv_icon.setBackground(context.getResources().getDrawable(R.drawable.ic_group_community));


                }
            } else {
                tv_icon.setBackground(context.getResources().getDrawable(R.drawable.ic_group_community));

            }
        } else {
            tv_icon.setBackground(context.getResources().getDrawable(R.drawable.ic_group_community));
        }
        tv_num_ratings.setText(ssid.getRatingNumber() + " Rating(s)");
        // getRatingAverage must hold a number as text, such as "4.5": null makes parseFloat throw
        // NullPointerException and non-numeric text throws NumberFormatException.
        rb_ratings.setRating(Float.parseFloat(ssid.getRatingAverage()));


    }

    /**
     * Removes the item before the repository answers so the row disappears at once via
     * notifyDataSetChanged; if disabling fails the SSID is added back at the end of the list, not
     * at its old position.
     */
    @Override
    public void deleteSSID(SSID ssid) {
        items.remove(ssid);
        ssidRepository.disableSSID(ssid, new SSIDDataSource.LoadSSIDDataCallback() {
            @Override
            public void onDataNotAvailable() {
                items.add(ssid);
                LogUtil.info("SSID", "SSID Not Block");
            }

            @Override
            public void onSSIDLoaded(SSID ssid) {
                LogUtil.info("SSID", "SSID Blocked");

            }
        });
        notifyDataSetChanged();
    }

    /**
     * The password is written to the SSID object before the request, so the object keeps the new
     * password even when the update fails and only the failure toast shows.
     */
    @Override
    public void updateSSID(SSID ssid, String password) {
        ssid.setPassword(password);
        ssidRepository.updateSSID(ssid, new SSIDDataSource.UpdateSSIDDataCallback() {
            @Override
            public void onSSIDUpdated() {
                ToastUtils.showShort("Password Updated");
            }

            @Override
            public void onDataNotAvailable() {
                ToastUtils.showShort("Failed to update password, please try again later.");
            }
        });
    }
}
