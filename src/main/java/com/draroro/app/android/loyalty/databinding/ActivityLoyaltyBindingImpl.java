/*
 * Binds the loyalty layout to LoyaltyViewModel. Ten click listeners, with source ids 1 to 10, are
 * created once and attached on a full invalidate. _internalCallbackOnClick routes each click by id
 * to the matching view model method, and the four way icons pass a WAY_ key. The view model is
 * pushed into the included points card whenever it changes or everything is invalidated.
 * Invalidation, pending checks, the lifecycle owner and binding passes are all forwarded to the
 * card, so the two stay in step.
 */
package com.draroro.app.android.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.app.android.loyalty.BR;
import com.draroro.app.android.loyalty.LoyaltyViewModel;
import com.draroro.app.android.loyalty.R;

/**
 * Binds the loyalty screen: the card gets the view model, each link and way to earn calls it.
 */
public class ActivityLoyaltyBindingImpl extends ActivityLoyaltyBinding implements com.draroro.app.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the root at 0, the ten clickable views at 1 to 10, the included card at 11 and
        // the history list at 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The card layout is included under the root, slot 0, and its binding lands in slot 11.
        sIncludes.setIncludes(0,
            new String[] {"layout_loyalty_card"},
            new int[] {11},
            new int[] {R.layout.layout_loyalty_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_history, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners: source ids 1 to 10 follow the binding_N tags
    @NonNull
    private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[11];

    public ActivityLoyaltyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoyaltyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the alphabetical parameters. For example, ivWayNetwork is slot 2
        // and gets callback 2, which calls onWayClick with WAY_NETWORK.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (LayoutLoyaltyCardBinding) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 10 are exactly the clickable views, so one loop clears their tags and creates
        // a callback with the same id. mCallbacks[0] stays null.
        for (int i = 1; i <= 10; i++) {
            ((View) bindings[i]).setTag(null);
            mCallbacks[i] = new com.draroro.app.android.generated.callback.OnClickListener(this, i);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; setLoyalty adds 0x2.
                mDirtyFlags = 0x4L;
        }
        // The card is invalidated as well, so it rebinds together with this screen.
        loyaltyCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the card has some, so one flush covers
        // both.
        return loyaltyCard.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loyalty == variableId) {
            setLoyalty((LoyaltyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoyalty(@Nullable LoyaltyViewModel Loyalty) {
        this.mLoyalty = Loyalty;
        synchronized(this) {
            // 0x2 marks a new view model, so the next pass forwards it to the card.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loyalty);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the card, so both bindings observe with one lifecycle.
        loyaltyCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 covers 0x2 and 0x4. The card gets the view model, null included, whenever the view
        // model changes or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            loyaltyCard.setLoyalty(mLoyalty);
        }
        // The listeners read mLoyalty only when clicked, so they are attached only on a full
        // invalidate and stay valid across view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvLoyaltyTitle.setOnClickListener(mCallbacks[1]);
            this.ivWayNetwork.setOnClickListener(mCallbacks[2]);
            this.ivWaySteps.setOnClickListener(mCallbacks[3]);
            this.ivWayInvite.setOnClickListener(mCallbacks[4]);
            this.ivWayAd.setOnClickListener(mCallbacks[5]);
            this.tvAchievements.setOnClickListener(mCallbacks[6]);
            this.tvLeaderboard.setOnClickListener(mCallbacks[7]);
            this.tvConvert.setOnClickListener(mCallbacks[8]);
            this.tvTransfer.setOnClickListener(mCallbacks[9]);
            this.tvInvite.setOnClickListener(mCallbacks[10]);
        }
        // Runs the card's own pending bindings after it has received the view model.
        executeBindingsOn(loyaltyCard);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        LoyaltyViewModel loyalty = mLoyalty;
        // Every click is ignored while no view model is set.
        if (loyalty == null) {
            return;
        }
        // The ids match the listener assignments above; for example, id 7 is tvLeaderboard and
        // opens the leaderboard.
        switch(sourceId) {
            case 1: loyalty.onBackClick(); break;
            case 2: loyalty.onWayClick(callbackArg_0, LoyaltyViewModel.WAY_NETWORK); break;
            case 3: loyalty.onWayClick(callbackArg_0, LoyaltyViewModel.WAY_STEPS); break;
            case 4: loyalty.onWayClick(callbackArg_0, LoyaltyViewModel.WAY_INVITE); break;
            case 5: loyalty.onWayClick(callbackArg_0, LoyaltyViewModel.WAY_AD); break;
            case 6: loyalty.onAchievementsClick(); break;
            case 7: loyalty.onLeaderboardClick(); break;
            case 8: loyalty.onConvertClick(); break;
            case 9: loyalty.onTransferClick(); break;
            case 10: loyalty.onInviteClick(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
