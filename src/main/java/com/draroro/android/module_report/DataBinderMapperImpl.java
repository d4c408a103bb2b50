/*
 * Resolves this module's two layouts, activity_history and fragment_usage, to their binding
 * classes, and answers the reverse lookups from tags and variable ids. getDataBinder turns a
 * layout resource id into a small local code through LAYOUT_IDS, then checks the root view's tag
 * before building the binding. getLayoutId and convertBrIdToString read two lookup tables held in
 * nested classes, so each table is filled the first time it is used. Lookups that miss return null
 * or 0 rather than throwing; only a known layout with a missing or wrong tag throws.
 */
package com.draroro.android.module_report;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draroro.android.module_report.databinding.ActivityHistoryBindingImpl;
import com.draroro.android.module_report.databinding.FragmentUsageBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHISTORY = 1;

  private static final int LAYOUT_FRAGMENTUSAGE = 2;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "not a layout of this module".
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

  static {
    LAYOUT_IDS.put(com.draroro.android.module_report.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    LAYOUT_IDS.put(com.draroro.android.module_report.R.layout.fragment_usage, LAYOUT_FRAGMENTUSAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of R.layout.fragment_usage gives 2 and goes on to the tag check, while
    // any other resource id gives 0 and ends at the final return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag cannot be checked, so it fails at once instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHISTORY: {
          // The root of an inflated activity_history carries exactly this tag, so any other tag
          // means the view did not come from this layout and is rejected.
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSAGE: {
          if ("layout/fragment_usage_0".equals(tag)) {
            return new FragmentUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usage is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags also give 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 47; the two entries must stay equal to the
    // constants in this module's BR.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(47, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Reverse of LAYOUT_IDS: tag to layout resource id, with the same tag strings that
      // getDataBinder checks.
      sKeys.put("layout/activity_history_0", com.draroro.android.module_report.R.layout.activity_history);
      sKeys.put("layout/fragment_usage_0", com.draroro.android.module_report.R.layout.fragment_usage);
    }
  }
}
