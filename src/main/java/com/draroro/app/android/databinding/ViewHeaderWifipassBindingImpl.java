/*
 * Shows subscription state in the home header and routes its two tap targets to the home view
 * model. When the purchase history changes, executeBindings reads status, total days and days
 * left. A status of exactly 1 shows the circular progress bar with days left out of total; any
 * other status shows the action button with the info, status and days labels. A tap on the action
 * button calls openDefaultRoute and a tap on the switch row calls closeHome, each looking up the
 * model when tapped. Setters mark bits in mDirtyFlags, which executeBindings consumes.
 */
package com.draroro.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.app.android.wifipass.R;

public class ViewHeaderWifipassBindingImpl extends ViewHeaderWifipassBinding implements com.draroro.app.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have no expressions; they are reached by id at indexes 7 to 10 and only
        // passed to the base constructor.
        sViewsWithIds.put(R.id.tv_online_network, 7);
        sViewsWithIds.put(R.id.switch_auto, 8);
        sViewsWithIds.put(R.id.tv_switch, 9);
        sViewsWithIds.put(R.id.iv_home_online_top, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView infoLabel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;
    @Nullable
    private final android.view.View.OnClickListener switchClickListener;

    public ViewHeaderWifipassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 to 6 for the views the constructor casts by position, 7 to 10 for the id
        // lookups above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewHeaderWifipassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.draroro.android.lib_base.view.SingleCircleProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.actionButton.setTag(null);
        this.progressBar.setTag(null);
        this.switchLayout.setTag(null);
        // infoLabel is kept here rather than in the base class, yet its visibility follows the
        // same rule as the status and days labels.
        this.infoLabel = (android.widget.TextView) bindings[4];
        this.infoLabel.setTag(null);
        this.rootLayout.setTag(null);
        this.statusLabel.setTag(null);
        this.daysLabel.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new com.draroro.app.android.generated.callback.OnClickListener(this, 1);
        switchClickListener = new com.draroro.app.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x6 = 0x4, so the first pass both attaches click listeners and applies the
                // purchase state, using defaults when none is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setViewModel((com.draroro.app.android.home.HomeViewModel) variable);
        }
        else if (15 == variableId) {
            setPurchaseHistory((com.zenmemex.android.module_base.model.billing.PurchaseHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.draroro.app.android.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings has no branch for bit 0x1, so a new model redraws nothing; the click
            // handler reads it at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setPurchaseHistory(@Nullable com.zenmemex.android.module_base.model.billing.PurchaseHistory PurchaseHistory) {
        this.mPurchaseHistory = PurchaseHistory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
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
        // purchaseHistory.status == 1
        boolean purchaseHistoryStatusActive = false;
        // String.valueOf(purchaseHistory.daysLeft)
        java.lang.String purchaseHistoryDaysLeftText = null;
        com.draroro.app.android.home.HomeViewModel viewModel = mViewModel;
        com.zenmemex.android.module_base.model.billing.PurchaseHistory purchaseHistory = mPurchaseHistory;
        int purchaseHistoryTotalDays = 0;
        int purchaseHistoryDaysLeft = 0;
        // purchaseHistoryStatusActive ? View.GONE : View.VISIBLE
        int statusActiveViewGoneViewVisible = 0;
        int purchaseHistoryStatus = 0;
        // purchaseHistoryStatusActive ? View.VISIBLE : View.GONE
        int statusActiveViewVisibleViewGone = 0;

        // The 0x6 mask covers a new purchase history (0x2) and a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


            // With no purchase history all three numbers stay 0, so the status counts as not 1.
            if (purchaseHistory != null) {
                // read purchaseHistory.status
                purchaseHistoryStatus = purchaseHistory.getStatus();
                // read purchaseHistory.totalDays
                purchaseHistoryTotalDays = purchaseHistory.getTotalDays();
                // read purchaseHistory.daysLeft
                purchaseHistoryDaysLeft = purchaseHistory.getDaysLeft();
            }


            // read purchaseHistory.status == 1
            purchaseHistoryStatusActive = (purchaseHistoryStatus) == (1);
            // Example: daysLeft 12 gives the text "12"; with no history it is "0".
            purchaseHistoryDaysLeftText = java.lang.String.valueOf(purchaseHistoryDaysLeft);
            // These bits record which branch the status test took.
            if((dirtyFlags & 0x6L) != 0) {
                if(purchaseHistoryStatusActive) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read purchaseHistoryStatusActive ? View.VISIBLE : View.GONE
            statusActiveViewVisibleViewGone = ((purchaseHistoryStatusActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read purchaseHistoryStatusActive ? View.GONE : View.VISIBLE
            statusActiveViewGoneViewVisible = ((purchaseHistoryStatusActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: status 1, total 30 and days left 12 hide the button and three labels, and
            // show the bar with maximum 30, progress 12 and text "12". Any other status, such as
            // 0, shows the button and labels and hides the bar, though its values are still set.
            this.actionButton.setVisibility(statusActiveViewGoneViewVisible);
            this.progressBar.setVisibility(statusActiveViewVisibleViewGone);
            this.progressBar.setMaxValue(purchaseHistoryTotalDays);
            this.progressBar.setProgress(purchaseHistoryDaysLeft);
            this.progressBar.setProgressText(purchaseHistoryDaysLeftText);
            this.infoLabel.setVisibility(statusActiveViewGoneViewVisible);
            this.statusLabel.setVisibility(statusActiveViewGoneViewVisible);
            this.daysLabel.setVisibility(statusActiveViewGoneViewVisible);
        }
        // Listeners are attached only on the invalidation pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(actionClickListener);
            this.switchLayout.setOnClickListener(switchClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.draroro.app.android.home.HomeViewModel viewModel = mViewModel;



        // Id 2 comes from the switch row and id 1 from the action button; any other id is ignored.
        switch(sourceId) {
            case 2: {
                // A null model makes either tap do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.closeHome();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openDefaultRoute();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): purchaseHistory
        flag 2 (0x4L): null
        flag 3 (0x8L): purchaseHistory.status != 1
        flag 4 (0x10L): purchaseHistory.status == 1
        flag 5 (0x20L): purchaseHistory.status != 1
        flag 6 (0x40L): purchaseHistory.status == 1
    flag mapping end*/
}
