/*
 * Connects the feedback form to a FeedbackViewModel through two click listeners, one for back and
 * one for send. The constructor maps the layout into a six-slot array: the root and the two
 * clickable views come from binding tags, and the three text fields are found by id. invalidateAll
 * sets dirty bit 0x2 and asks for a rebind; executeBindings then attaches the listeners. Each
 * click reads mFeedback at that moment and dispatches on the source id.
 */
package com.draroro.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.app.android.wifipass.R;

/**
 * Binds the feedback form: the back icon calls feedback.onBackPressed, the send button
 * feedback.onSubmit.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements com.draroro.app.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are found by view id; slots 0 to 2 (root, back view, send view) come from
        // the binding tags in the layout.
        sViewsWithIds.put(R.id.name_edit, 3);
        sViewsWithIds.put(R.id.email_edit, 4);
        sViewsWithIds.put(R.id.reason_edit, 5);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, so slot 4 (email_edit) comes first,
        // then slot 3 (name_edit) and slot 5 (reason_edit).
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The binding tags of the three tagged views are cleared once the views have been
        // collected.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.draroro.app.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.draroro.app.android.generated.callback.OnClickListener(this, 2);
        // Sets dirty bit 0x2, so the first executeBindings attaches both listeners.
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
        // Variable id 55 selects the feedback model; any other id returns false and changes
        // nothing.
        if (55 == variableId) {
            setFeedback((com.draroro.app.android.setting.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedback(@Nullable com.draroro.app.android.setting.feedback.FeedbackViewModel Feedback) {
        // No rebind is requested, because the callbacks read this field at click time.
        this.mFeedback = Feedback;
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
            // The flags are copied and cleared under the lock, so a concurrent invalidateAll keeps
            // its bit for a later pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Slot 1 uses source id 1 (back) and slot 2 uses source id 2 (send); the switch in
            // _internalCallbackOnClick relies on this pairing.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.draroro.app.android.setting.feedback.FeedbackViewModel feedback = mFeedback;
        // While no model is set, both buttons do nothing.
        if (feedback == null) {
            return;
        }
        // Only ids 1 and 2 are handled; any other id falls through the switch with no effect.
        switch(sourceId) {
            case 1: {
                feedback.onBackPressed();
                break;
            }
            case 2: {
                // onSubmit receives no field values, so the model has to read the form some other
                // way.
                feedback.onSubmit();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
