/*
 * Connects the about screen to an AboutViewModel through one click listener, on the back view. The
 * constructor maps the layout into a four-slot array: the root and the back view come from binding
 * tags, and the toolbar and version text are found by id. invalidateAll sets dirty bit 0x2 and
 * asks for a rebind; executeBindings then attaches the listener. A click reads mAbout at that
 * moment, so setAbout only stores the reference.
 */
package com.draroro.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.app.android.wifipass.R;

/**
 * Binds the about screen: the back icon calls about.onBackPressed.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding implements com.draroro.app.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are found by view id; slots 0 and 1 come from the binding tags in the
        // layout.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.version_text, 3);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes toolbar and slot 3 becomes versionText, in the order the base constructor
        // expects; no observed fields are passed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The binding tags are cleared once the views have been collected.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.draroro.app.android.generated.callback.OnClickListener(this, 1);
        // Sets dirty bit 0x2, so the first executeBindings attaches the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, and executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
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
        // Variable id 57 selects the about model; any other id returns false and changes nothing.
        if (57 == variableId) {
            setAbout((com.draroro.app.android.setting.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAbout(@Nullable com.draroro.app.android.setting.about.AboutViewModel About) {
        // No rebind is requested, because the callback reads this field at click time.
        this.mAbout = About;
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
            // The flags are copied and cleared under the lock, so an invalidateAll during binding
            // is kept for a later pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The only listener, on slot 1, the back view.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With one listener, the source id is ignored; while the model is null, a tap does
        // nothing.
        com.draroro.app.android.setting.about.AboutViewModel about = mAbout;
        if (about != null) {
            about.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
