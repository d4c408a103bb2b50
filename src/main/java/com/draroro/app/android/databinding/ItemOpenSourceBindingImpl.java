/*
 * Binds one open-source entry to a card. executeBindings copies the entry's description into
 * titleText and its name into subtitleText, and two text watchers write user edits back into the
 * same entry. Setters record what changed as bits in mDirtyFlags and ask for a rebind;
 * executeBindings snapshots and clears those bits, then refreshes only the views they cover.
 * Clicks on linkView reach _internalCallbackOnClick, which passes the current entry to the
 * adapter's openLink. The constructor ends with invalidateAll so the first pass installs the
 * listeners and the text.
 */
package com.draroro.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.app.android.wifipass.R;

public class ItemOpenSourceBindingImpl extends ItemOpenSourceBinding implements com.draroro.app.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no binding expression but still needed as a field are listed by id;
        // content_view_network goes to index 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_view_network, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView linkView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener linkClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of openSource.description
            //         is openSource.setDescription((String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
            com.zenmemex.android.module_base.model.open_source.OpenSource openSource = ItemOpenSourceBindingImpl.this.openSource;
            // openSource != null
            boolean openSourceDescriptionJavaLangObjectNull = false;



            openSourceDescriptionJavaLangObjectNull = (openSource) != (null);
            if (openSourceDescriptionJavaLangObjectNull) {

                openSource.setDescription((java.lang.String) text);
            }
        }
    };
    /**
     * Same write-back for subtitleText, storing its text as the entry's name.
     */
    private androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of openSource.name
            //         is openSource.setName((String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subtitleText);
            com.zenmemex.android.module_base.model.open_source.OpenSource openSource = ItemOpenSourceBindingImpl.this.openSource;
            // openSource != null
            boolean openSourceNameJavaLangObjectNull = false;



            openSourceNameJavaLangObjectNull = (openSource) != (null);
            if (openSourceNameJavaLangObjectNull) {

                openSource.setName((java.lang.String) text);
            }
        }
    };

    public ItemOpenSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array; indexes 0 to 4 are the views cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOpenSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.linkView = (android.widget.TextView) bindings[3];
        this.linkView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        linkClickListener = new com.draroro.app.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the set-once bit; because 0x4 & 0x5 = 0x4, it also makes the next pass
                // refresh both texts, even when no entry is set.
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
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not taken.
        if (56 == variableId) {
            setOpenSource((com.zenmemex.android.module_base.model.open_source.OpenSource) variable);
        }
        else if (4 == variableId) {
            setRecyclerViewAdapter((com.draroro.app.android.setting.open_source.OpenSourceRecyclerViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOpenSource(@Nullable com.zenmemex.android.module_base.model.open_source.OpenSource OpenSource) {
        this.openSource = OpenSource;
        synchronized(this) {
            // Bit 0x1 marks the entry as changed; notifyPropertyChanged informs observers of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setRecyclerViewAdapter(@Nullable com.draroro.app.android.setting.open_source.OpenSourceRecyclerViewAdapter RecyclerViewAdapter) {
        this.adapter = RecyclerViewAdapter;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings only tests 0x4 and 0x5, so a new adapter
            // alone changes no views; clicks read this.adapter at the moment they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0 in the constructor), so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter on another thread either lands in
        // this snapshot or leaves a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String openSourceName = null;
        java.lang.String openSourceDescription = null;
        com.zenmemex.android.module_base.model.open_source.OpenSource openSource = this.openSource;
        com.draroro.app.android.setting.open_source.OpenSourceRecyclerViewAdapter recyclerViewAdapter = this.adapter;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null entry leaves both strings null, so both text views are cleared.
                if (openSource != null) {
                    // read openSource.name
                    openSourceName = openSource.getName();
                    // read openSource.description
                    openSourceDescription = openSource.getDescription();
                }
        }
        // Listeners and text watchers are attached only on the pass after invalidateAll, not on
        // every variable change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.linkView.setOnClickListener(linkClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)nameListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, openSourceDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, openSourceName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The adapter and entry are read at click time, so openLink gets whatever entry is bound
        // now, possibly null.
        com.draroro.app.android.setting.open_source.OpenSourceRecyclerViewAdapter recyclerViewAdapter = this.adapter;
        com.zenmemex.android.module_base.model.open_source.OpenSource openSource = this.openSource;
        // recyclerViewAdapter != null
        boolean recyclerViewAdapterJavaLangObjectNull = false;



        recyclerViewAdapterJavaLangObjectNull = (recyclerViewAdapter) != (null);
        if (recyclerViewAdapterJavaLangObjectNull) {


            recyclerViewAdapter.openLink(openSource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openSource
        flag 1 (0x2L): recyclerViewAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
