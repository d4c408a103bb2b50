/*
 * Fills a navigation header from a user object and sends every tap on it to the home view model.
 * executeBindings reads the user's first and last name, email, type and avatar, and joins the
 * names with a space. It falls back to a string resource when the type is null, then pushes the
 * results into the avatar image and three text views. Each of the four views gets its own click
 * listener with ids 1 to 4, and _internalCallbackOnClick handles all four the same way. Setters
 * set bits in mDirtyFlags, which executeBindings consumes.
 */
package com.draroro.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.app.android.wifipass.R;

public class NavHeaderMainBindingImpl extends NavHeaderMainBinding implements com.draroro.app.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; every view used comes through the bindings array by
        // position.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout headerLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener titleClickListener;
    @Nullable
    private final android.view.View.OnClickListener nameClickListener;
    @Nullable
    private final android.view.View.OnClickListener avatarClickListener;
    @Nullable
    private final android.view.View.OnClickListener usernameClickListener;
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Ids 1 to 4 come from the avatar, username, title and name listeners; any other id falls
        // through the switch and is ignored.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // The view model is read at click time, and a null one makes the tap do nothing.
                com.draroro.app.android.home.HomeViewModel homeViewModel = mHomeViewModel;
                // homeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {



                    homeViewModel.onProfileClick();
                }
                break;
            }
        }
    }

    public NavHeaderMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 array slots: index 0 the root layout, 1 the avatar, 2 to 4 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NavHeaderMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        this.usernameText.setTag(null);
        setRootTag(root);
        // listeners
        titleClickListener = new com.draroro.app.android.generated.callback.OnClickListener(this, 3);
        nameClickListener = new com.draroro.app.android.generated.callback.OnClickListener(this, 4);
        avatarClickListener = new com.draroro.app.android.generated.callback.OnClickListener(this, 1);
        usernameClickListener = new com.draroro.app.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but 0x4 & 0x5 is non-zero, so the first pass both attaches
                // listeners and fills the user views.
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
        // Ids other than the user's and the view model's return false.
        if (38 == variableId) {
            setUser((com.zenmemex.android.module_base.model.auth.user.User) variable);
        }
        else if (59 == variableId) {
            setHomeViewModel((com.draroro.app.android.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.zenmemex.android.module_base.model.auth.user.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHomeViewModel(@Nullable com.draroro.app.android.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // executeBindings has no branch for 0x2, so a new view model alone changes no views;
            // only clicks use it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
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
        com.zenmemex.android.module_base.model.auth.user.User user = mUser;
        com.draroro.app.android.home.HomeViewModel homeViewModel = mHomeViewModel;
        // userType == null
        boolean userTypeJavaLangObjectNull = false;
        // user.firstName + " " + user.lastName
        java.lang.String userName = null;
        // user.email
        java.lang.String userEmail = null;
        // user.userType
        java.lang.String userType = null;
        // userType == null ? @string/type_club : userType
        java.lang.String userTypeText = null;
        // user.avatar
        java.lang.String userAvatar = null;

        // The 0x5 mask covers a new user (0x1) and a full invalidation (0x4); either one
        // recomputes every user-derived value.
        if ((dirtyFlags & 0x5L) != 0) {
            // user.firstName
            java.lang.String userFirstName = null;
            // user.lastName
            java.lang.String userLastName = null;

            // With a null user every read value stays null.
            if (user != null) {
                // read user.firstName
                userFirstName = user.getFirstName();
                // read user.lastName
                userLastName = user.getLastName();
                // read user.userType
                userType = user.getUserType();
                // read user.email
                userEmail = user.getEmail();
                // read user.avatar
                userAvatar = user.getAvatar();
            }

            // read userType == null
            userTypeJavaLangObjectNull = (userType) == (null);
            // Bits 0x10 and 0x8 record which side of the null check on the user type was taken.
            if((dirtyFlags & 0x5L) != 0) {
                if(userTypeJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Java concatenation prints a null part as "null", so first "Ann" and last null gives
            // "Ann null".
            userName = userFirstName + " " + userLastName;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read userType == null ? @string/type_club : userType
            userTypeText = ((userTypeJavaLangObjectNull) ? (titleText.getResources().getString(R.string.type_club)) : (userType));
        }
        // Click listeners are attached only on the invalidation pass.
        if ((dirtyFlags & 0x4L) != 0) {

                        this.avatarImage.setOnClickListener(avatarClickListener);
                        this.nameText.setOnClickListener(nameClickListener);
                        this.titleText.setOnClickListener(titleClickListener);
                        this.usernameText.setOnClickListener(usernameClickListener);

        }
        // A null user still runs this block, so the avatar and all three texts are reset rather
        // than left showing a previous user.
        if ((dirtyFlags & 0x5L) != 0) {

                        com.draroro.android.lib_base.databinding.DataBindUtils.loadImage(this.avatarImage, userAvatar);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userEmail);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, userTypeText);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): homeViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): userType != null
        flag 4 (0x10L): userType == null
    flag mapping end*/
}
