/*
 * Lets data binding find binding classes for this module's six login and profile layouts in both
 * directions. getDataBinder maps a layout resource id to a local constant and, after the root
 * view's tag matches, builds that layout's binding. getLayoutId maps a tag back to a layout id,
 * and convertBrIdToString maps a variable id to its name. Layouts and ids not listed give null or
 * 0, so lookups can move on to other mappers.
 */
package com.draroro.android.module_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draroro.android.module_login.databinding.ActivityEmailBindingImpl;
import com.draroro.android.module_login.databinding.ActivityLoginBindingImpl;
import com.draroro.android.module_login.databinding.ActivityProfileBindingImpl;
import com.draroro.android.module_login.databinding.ActivityRegisterBindingImpl;
import com.draroro.android.module_login.databinding.ActivityTrialBindingImpl;
import com.draroro.android.module_login.databinding.ActivityUpdateProfileBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's layouts to their binding classes; other layouts get null so another mapper
 * can handle them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must
   * mean "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYEMAIL = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYPROFILE = 3;

  private static final int LAYOUT_ACTIVITYREGISTER = 4;

  private static final int LAYOUT_ACTIVITYTRIAL = 5;

  private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 6;

  /**
   * Turns a layout resource id into one of the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draroro.android.module_login.R.layout.activity_email, LAYOUT_ACTIVITYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draroro.android.module_login.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draroro.android.module_login.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draroro.android.module_login.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draroro.android.module_login.R.layout.activity_trial, LAYOUT_ACTIVITYTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draroro.android.module_login.R.layout.activity_update_profile, LAYOUT_ACTIVITYUPDATEPROFILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids outside this module get 0, skip the switch and fall through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout with a binding must carry its tag on the root view; a missing tag is an error,
      // not a cue to try another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEMAIL: {
          // The tag has to match the layout exactly; a known layout with another tag throws
          // instead of returning null.
          if ("layout/activity_email_0".equals(tag)) {
            return new ActivityEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIAL: {
          if ("layout/activity_trial_0".equals(tag)) {
            return new ActivityTrialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPROFILE: {
          if ("layout/activity_update_profile_0".equals(tag)) {
            return new ActivityUpdateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Bindings that span several root views are not handled here; every call returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same answer as a tag that is not listed.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that is not in the table.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested holder: its table is filled when it is first used, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by the module's BR values; names that share a number would leave only the last name
     * put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.emailTextWatcher, "emailTextWatcher");
      sKeys.put(BR.emailViewModel, "emailViewModel");
      sKeys.put(BR.loginViewModel, "loginViewModel");
      sKeys.put(BR.passwordTextWatcher, "passwordTextWatcher");
      sKeys.put(BR.registerViewModel, "registerViewModel");
      sKeys.put(BR.singleField, "singleField");
      sKeys.put(BR.trialViewModel, "trialViewModel");
      sKeys.put(BR.updateProfileViewModel, "updateProfileViewModel");
      sKeys.put(BR.user, "user");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of getDataBinder's tag checks: each tag maps to the layout it belongs to.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_email_0", com.draroro.android.module_login.R.layout.activity_email);
      sKeys.put("layout/activity_login_0", com.draroro.android.module_login.R.layout.activity_login);
      sKeys.put("layout/activity_profile_0", com.draroro.android.module_login.R.layout.activity_profile);
      sKeys.put("layout/activity_register_0", com.draroro.android.module_login.R.layout.activity_register);
      sKeys.put("layout/activity_trial_0", com.draroro.android.module_login.R.layout.activity_trial);
      sKeys.put("layout/activity_update_profile_0", com.draroro.android.module_login.R.layout.activity_update_profile);
    }
  }
}
