/*
 * Resolves this payment module's layouts to their binding classes. LAYOUT_IDS turns a resource id
 * into a local case number. getDataBinder checks the root view's tag against that layout's
 * "layout/<name>_0" string before building its binding, and any layout outside the table returns
 * null. getLayoutId reverses the tag check through InnerLayoutIdLookup, and convertBrIdToString
 * names variable ids through InnerBrLookup.
 */
package org.zenmemex.android.module_payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.zenmemex.android.module_payment.databinding.ActivityPaymentBindingImpl;
import org.zenmemex.android.module_payment.databinding.DialogPurchaseBindingImpl;
import org.zenmemex.android.module_payment.databinding.FragmentPlanBindingImpl;
import org.zenmemex.android.module_payment.databinding.FragmentStatusBindingImpl;
import org.zenmemex.android.module_payment.databinding.ItemPlanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes and hands other layouts on to the mappers
 * from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which the > 0
   * checks read as not this module's layout.
   */
  private static final int LAYOUT_ACTIVITYPAYMENT = 1;

  private static final int LAYOUT_DIALOGPURCHASE = 2;

  private static final int LAYOUT_FRAGMENTPLAN = 3;

  private static final int LAYOUT_FRAGMENTSTATUS = 4;

  private static final int LAYOUT_ITEMPLAN = 5;

  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(5);

  static {
    LAYOUT_IDS.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    LAYOUT_IDS.put(R.layout.dialog_purchase, LAYOUT_DIALOGPURCHASE);
    LAYOUT_IDS.put(R.layout.fragment_plan, LAYOUT_FRAGMENTPLAN);
    LAYOUT_IDS.put(R.layout.fragment_status, LAYOUT_FRAGMENTSTATUS);
    LAYOUT_IDS.put(R.layout.item_plan, LAYOUT_ITEMPLAN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.draroro.android.lib_base.DataBinderMapperImpl());
    result.add(new com.draroro.tymonlibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // e.g. R.layout.fragment_plan gives 3 and builds FragmentPlanBindingImpl; an unknown id gives
    // 0 and reaches return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless root cannot be matched to a layout variant, so it throws instead of building a
      // binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAYMENT: {
          // Only the "_0" tag is accepted; any other tag throws an IllegalArgumentException that
          // names the tag received.
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPURCHASE: {
          if ("layout/dialog_purchase_0".equals(tag)) {
            return new DialogPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAN: {
          if ("layout/fragment_plan_0".equals(tag)) {
            return new FragmentPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATUS: {
          if ("layout/fragment_status_0".equals(tag)) {
            return new FragmentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAN: {
          if ("layout/item_plan_0".equals(tag)) {
            return new ItemPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // A known layout only gets the tag check, which throws when the first view has none; every
    // path ends in null.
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
    if (tag == null) {
      return 0;
    }
    // e.g. "layout/item_plan_0" gives R.layout.item_plan; an unknown tag gives 0, as a null one
    // does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in the table give null, e.g. 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder classes are initialised on first use, so each table is built only when its
   * lookup first runs.
   */
  private static class InnerBrLookup {
    /**
     * The numbers match this module's BR constants, e.g. 16 for paymentViewModel, with 18 and 53
     * named here as well.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(4, "adapter");
      sKeys.put(16, "paymentViewModel");
      sKeys.put(17, "plan");
      sKeys.put(18, "status");
      sKeys.put(19, "purchaseDialogViewModel");
      sKeys.put(53, "history");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares; a new layout needs an entry here, in
     * LAYOUT_IDS and in the switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/dialog_purchase_0", R.layout.dialog_purchase);
      sKeys.put("layout/fragment_plan_0", R.layout.fragment_plan);
      sKeys.put("layout/fragment_status_0", R.layout.fragment_status);
      sKeys.put("layout/item_plan_0", R.layout.item_plan);
    }
  }
}
