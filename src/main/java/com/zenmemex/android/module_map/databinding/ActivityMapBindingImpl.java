/*
 * Connects the map screen's views to a MapViewModel. It maps the inflated layout into 25 view
 * slots, keeps a dirty bitmask of what has changed, and on each rebind sets three visibilities and
 * eight click listeners. Changes come in through setViewModel or, for observed objects, through
 * onFieldChange, and both set flag bits. executeBindings then takes and clears the mask and
 * updates only the views whose bits are set. Clicks reach _internalCallbackOnClick with the number
 * given to each listener and are forwarded to one method of the current view model.
 */
package com.zenmemex.android.module_map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmemex.android.module_map.BR;
import com.zenmemex.android.module_map.R;

public class ActivityMapBindingImpl extends ActivityMapBinding implements com.zenmemex.android.module_map.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 24 are filled by looking up these ids. Slots 0 to 11 hold the views with
        // binding expressions and come from the layout's binding tags, so together the two sets
        // cover all 25 slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 12);
        sViewsWithIds.put(R.id.pb_offline, 13);
        sViewsWithIds.put(R.id.ll_top, 14);
        sViewsWithIds.put(R.id.rl_top, 15);
        sViewsWithIds.put(R.id.iv_map_logo, 16);
        sViewsWithIds.put(R.id.tv_icon, 17);
        sViewsWithIds.put(R.id.tv_type, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.tv_content, 20);
        sViewsWithIds.put(R.id.tv_upload, 21);
        sViewsWithIds.put(R.id.tv_download, 22);
        sViewsWithIds.put(R.id.rb_result, 23);
        sViewsWithIds.put(R.id.tv_num_ratings, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each listener forwards its click to _internalCallbackOnClick with its own number; that
     * number, not the field name, decides which view-model method runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by slot, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed objects: slot 0 for menuOpen, 1 for isLoading and 2 for the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[12]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RatingBar) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            );
        // The tags of the views bound by expressions are cleared once those views have been
        // mapped.
        this.clRoot.setTag(null);
        this.btnMode.setTag(null);
        this.btnSearch.setTag(null);
        this.ivFilter.setTag(null);
        this.ivHelp.setTag(null);
        this.ivList.setTag(null);
        this.ivLocate.setTag(null);
        this.ivReset.setTag(null);
        this.ivSearch.setTag(null);
        // Slot 7 has no public field; it is kept only so its visibility can follow menuOpen.
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar.setTag(null);
        this.rlCardView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback8 = new com.zenmemex.android.module_map.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.zenmemex.android.module_map.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.zenmemex.android.module_map.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.zenmemex.android.module_map.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.zenmemex.android.module_map.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.zenmemex.android.module_map.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.zenmemex.android.module_map.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.zenmemex.android.module_map.generated.callback.OnClickListener(this, 1);
        // Runs after all listeners exist, because the full bind that 0x10 requests is what
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. 0x10 is in each
                // of the masks 0x15, 0x16 and 0x1c, so a full bind recomputes all three
                // visibilities and also sets the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value held before the constructor finishes,
            // means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.map (52) is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        if (BR.map == variableId) {
            setViewModel((com.zenmemex.android.module_map.map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenmemex.android.module_map.map.MapViewModel ViewModel) {
        // Moves observation slot 2 to the new view model so its later property changes reach
        // onChangeViewModel. A null view model makes the next bind compute all three visibilities
        // as GONE.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced; it is in all three visibility masks, so
            // every visibility is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.map);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number given to updateRegistration decides which handler runs; a true result
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMenuOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.zenmemex.android.module_map.map.MapViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMenuOpen(androidx.databinding.ObservableBoolean ViewModelMenuOpen, int fieldId) {
        // Only a whole-object change (BR.ALL, 0) counts, and that is how ObservableBoolean reports
        // a new value.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenmemex.android.module_map.map.MapViewModel ViewModel, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.markerClicked) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means changes that arrive during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMarkerClickedViewVISIBLEViewGONE = 0;
        int viewModelMenuOpenViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelMarkerClicked = false;
        boolean viewModelMenuOpen1 = false;
        androidx.databinding.ObservableBoolean viewModelMenuOpen = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.zenmemex.android.module_map.map.MapViewModel viewModel = mViewModel;
        boolean viewModelIsLoading1 = false;

        // 0x1f covers the five change bits. The higher bits ORed in below are set only on this
        // local copy and never reach mDirtyFlags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1c = 0x4 | 0x8 | 0x10, so the card is redone when the view model is replaced, when
            // markerClicked is reported, or on a full bind. With a null view model the flag stays
            // false and the card is GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.markerClicked
                        viewModelMarkerClicked = viewModel.getSearchMode();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelMarkerClicked) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.markerClicked ? View.VISIBLE : View.GONE
                    viewModelMarkerClickedViewVISIBLEViewGONE = ((viewModelMarkerClicked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x15 = 0x1 | 0x4 | 0x10, so a menuOpen change alone (0x1) reaches this block but
            // leaves the loading and card blocks untouched.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuOpen
                        viewModelMenuOpen = viewModel.menuOpen;
                    }
                    // Registered again on each pass because the view model may now hold a
                    // different ObservableBoolean, and slot 0 must watch the current one.
                    updateRegistration(0, viewModelMenuOpen);


                    if (viewModelMenuOpen != null) {
                        // read viewModel.menuOpen.get()
                        viewModelMenuOpen1 = viewModelMenuOpen.get();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelMenuOpen1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.menuOpen.get() ? View.VISIBLE : View.GONE
                    viewModelMenuOpenViewVISIBLEViewGONE = ((viewModelMenuOpen1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x16 = 0x2 | 0x4 | 0x10. For example, a loading change gives dirtyFlags 0x2: 0x2 &
            // 0x16 is nonzero while 0x2 & 0x15 and 0x2 & 0x1c are zero, so only the progress bar
            // is updated.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Slot 1 follows whatever isLoading() returns on this pass, in the same way
                    // that slot 0 follows menuOpen.
                    updateRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().get()
                        viewModelIsLoading1 = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelIsLoading1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are set only on a full bind and are not replaced later, because each one reads
        // the current view model at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnMode.setOnClickListener(mCallback6);
            this.btnSearch.setOnClickListener(mCallback8);
            this.ivFilter.setOnClickListener(mCallback3);
            this.ivHelp.setOnClickListener(mCallback1);
            this.ivList.setOnClickListener(mCallback4);
            this.ivLocate.setOnClickListener(mCallback5);
            this.ivReset.setOnClickListener(mCallback2);
            this.ivSearch.setOnClickListener(mCallback7);
        }
        // Each view is written only when its own mask matches, using the value computed above
        // under that same mask.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView7.setVisibility(viewModelMenuOpenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.rlCardView.setVisibility(viewModelMarkerClickedViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zenmemex.android.module_map.map.MapViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local so that a concurrent setViewModel cannot swap
        // it between the check and the call; with no view model, every click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The numbers come from the listener wiring in executeBindings. For example, ivFilter
            // got listener 3, so a tap on it calls onLocationClicked; any number not listed here
            // does nothing.
            switch(sourceId) {
                case 8: {
                    // viewModel.onSearchClicked()
                    viewModel.onSearchClicked();
                    break;
                }
                case 6: {
                    // viewModel.onListClicked()
                    viewModel.onListClicked();
                    break;
                }
                case 4: {
                    // viewModel.onToggleMenu()
                    viewModel.onToggleMenu();
                    break;
                }
                case 2: {
                    // viewModel.onHelpClicked()
                    viewModel.onHelpClicked();
                    break;
                }
                case 7: {
                    // viewModel.onFilterClicked()
                    viewModel.onFilterClicked();
                    break;
                }
                case 5: {
                    // viewModel.onSettingsClicked()
                    viewModel.onSettingsClicked();
                    break;
                }
                case 3: {
                    // viewModel.onLocationClicked()
                    viewModel.onLocationClicked();
                    break;
                }
                case 1: {
                    // viewModel.onMapClicked()
                    viewModel.onMapClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
