/*
 * Maps this module's layouts to their binding classes for Android data binding. A layout resource
 * id is first turned into a local number from 1 to 9. Then the root view's tag is checked against
 * that layout's expected tag before the matching binding is built. Reverse lookups turn a tag back
 * into a layout id and a variable id into its name, and collectDependencies lists the mappers of
 * the libraries this module builds on.
 */
package com.draroro.app.android.loyalty;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draroro.app.android.loyalty.databinding.ActivityAchievementListBindingImpl;
import com.draroro.app.android.loyalty.databinding.ActivityConvertCashBindingImpl;
import com.draroro.app.android.loyalty.databinding.ActivityLeaderBoardBindingImpl;
import com.draroro.app.android.loyalty.databinding.ActivityLoyaltyBindingImpl;
import com.draroro.app.android.loyalty.databinding.ActivityRoundDialogBindingImpl;
import com.draroro.app.android.loyalty.databinding.ActivityTransferPointsBindingImpl;
import com.draroro.app.android.loyalty.databinding.ItemAchievementDetailBindingImpl;
import com.draroro.app.android.loyalty.databinding.ItemLoyaltyAchievementBindingImpl;
import com.draroro.app.android.loyalty.databinding.LayoutLoyaltyCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the local numbers used by the switch in
     * getDataBinder; the capacity of 9 matches the nine entries.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(9);

    static {
        // The local numbers must stay distinct and above zero, because getDataBinder reads 0 as a
        // layout that does not belong to this module.
        layoutIds.put(R.layout.activity_achievement_list, 1);
        layoutIds.put(R.layout.activity_convert_cash, 2);
        layoutIds.put(R.layout.activity_leader_board, 3);
        layoutIds.put(R.layout.activity_loyalty, 4);
        layoutIds.put(R.layout.activity_round_dialog, 5);
        layoutIds.put(R.layout.activity_transfer_points, 6);
        layoutIds.put(R.layout.item_achievement_detail, 7);
        layoutIds.put(R.layout.item_loyalty_achievement, 8);
        layoutIds.put(R.layout.layout_loyalty_card, 9);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key, so a layout from another module skips
        // the whole block and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root view's tag names the layout the view was inflated from. A view without a
            // tag cannot be matched, so it is treated as an error rather than a null result.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the tag for its own layout. For example,
            // R.layout.activity_leader_board maps to 3, which needs the tag
            // layout/activity_leader_board_0 and yields ActivityLeaderBoardBindingImpl; any other
            // tag throws IllegalArgumentException naming the tag received.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_achievement_list_0".equals(tag)) {
                        return new ActivityAchievementListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_achievement_list is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_convert_cash_0".equals(tag)) {
                        return new ActivityConvertCashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_convert_cash is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_leader_board_0".equals(tag)) {
                        return new ActivityLeaderBoardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_leader_board is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_loyalty_0".equals(tag)) {
                        return new ActivityLoyaltyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_loyalty is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_round_dialog_0".equals(tag)) {
                        return new ActivityRoundDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_round_dialog is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/activity_transfer_points_0".equals(tag)) {
                        return new ActivityTransferPointsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_transfer_points is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/item_achievement_detail_0".equals(tag)) {
                        return new ItemAchievementDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_achievement_detail is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/item_loyalty_achievement_0".equals(tag)) {
                        return new ItemLoyaltyAchievementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_loyalty_achievement is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/layout_loyalty_card_0".equals(tag)) {
                        return new LayoutLoyaltyCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_loyalty_card is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts missing from layoutIds; a known layout either returns a binding
        // or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // In the multi-view form, a null or empty array has no root view to inspect.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For known layouts it still requires a tag on the first view, but no case builds a
        // binding, so every call that does not throw returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse of the tag check: a null or unknown tag gives 0, while layout/activity_loyalty_0
        // gives R.layout.activity_loyalty.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id not registered in InnerBrLookup.
        String tmpVal = InnerBrLookup.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below: the base adapters library, lib_base
        // and tymonlibrary.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.draroro.android.lib_base.DataBinderMapperImpl());
        result.add(new com.draroro.tymonlibrary.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class whose static block runs only when brNames is first read, which is on the first
     * convertBrIdToString call.
     */
    private static class InnerBrLookup {
        /**
         * The module's variables under the app-wide ids (BR points at com.draroro.tymonlibrary.BR,
         * the one table), with 0 reserved for "_all".
         */
        static final SparseArray<String> brNames = new SparseArray<String>(16);
        static {
            // Capacity 16 leaves room over the fifteen names put here. These include leaderboard,
            // the variable id LeaderBoardActivity reports, and handler and manager, which its
            // binding sets.
            brNames.put(BR._all, "_all");
            brNames.put(BR.handler, "handler");
            brNames.put(BR.adapter, "adapter");
            brNames.put(BR.achievementViewModel, "achievementViewModel");
            brNames.put(BR.manager, "manager");
            brNames.put(BR.achievement, "achievement");
            brNames.put(BR.loyalty, "loyalty");
            brNames.put(BR.loyaltyHistory, "loyaltyHistory");
            brNames.put(BR.historyAdapter, "historyAdapter");
            brNames.put(BR.leaderboard, "leaderboard");
            brNames.put(BR.transferPoints, "transferPoints");
            brNames.put(BR.position, "position");
            brNames.put(BR.user, "user");
            brNames.put(BR.convertCash, "convertCash");
            brNames.put(BR.loyaltyDialog, "loyaltyDialog");
        }
    }

    /**
     * Uses the same lazy holder pattern. Its nine keys are exactly the tags getDataBinder accepts,
     * so this map, the switch and layoutIds must change together.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(9);
        static {
            layoutIdMap.put("layout/activity_achievement_list_0", R.layout.activity_achievement_list);
            layoutIdMap.put("layout/activity_convert_cash_0", R.layout.activity_convert_cash);
            layoutIdMap.put("layout/activity_leader_board_0", R.layout.activity_leader_board);
            layoutIdMap.put("layout/activity_loyalty_0", R.layout.activity_loyalty);
            layoutIdMap.put("layout/activity_round_dialog_0", R.layout.activity_round_dialog);
            layoutIdMap.put("layout/activity_transfer_points_0", R.layout.activity_transfer_points);
            layoutIdMap.put("layout/item_achievement_detail_0", R.layout.item_achievement_detail);
            layoutIdMap.put("layout/item_loyalty_achievement_0", R.layout.item_loyalty_achievement);
            layoutIdMap.put("layout/layout_loyalty_card_0", R.layout.layout_loyalty_card);
        }
    }
}
