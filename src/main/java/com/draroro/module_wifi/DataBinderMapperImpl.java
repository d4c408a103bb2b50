/*
 * Lets the data binding runtime create bindings for this module's eight layouts. A layout resource
 * id is first turned into a local index from 1 to 8. The view's tag string must then match that
 * layout's expected tag before the matching BindingImpl is built. getLayoutId goes the other way,
 * from tag to resource id, convertBrIdToString names binding variables by id, and
 * collectDependencies lists the mappers of the three libraries this module builds on.
 */
package com.draroro.module_wifi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draroro.module_wifi.databinding.ActivityActivateBindingImpl;
import com.draroro.module_wifi.databinding.ActivityConnectionBindingImpl;
import com.draroro.module_wifi.databinding.ActivityModifyNetworkBindingImpl;
import com.draroro.module_wifi.databinding.ActivityNearbyBindingImpl;
import com.draroro.module_wifi.databinding.ActivityWifiScanBindingImpl;
import com.draroro.module_wifi.databinding.FragmentMyNetworkBindingImpl;
import com.draroro.module_wifi.databinding.ItemMyNetworkBindingImpl;
import com.draroro.module_wifi.databinding.ItemNearbyNetworkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYACTIVATE = 1;

  private static final int LAYOUT_ACTIVITYCONNECTION = 2;

  private static final int LAYOUT_ACTIVITYMODIFYNETWORK = 3;

  private static final int LAYOUT_ACTIVITYNEARBY = 4;

  private static final int LAYOUT_ACTIVITYWIFISCAN = 5;

  private static final int LAYOUT_FRAGMENTMYNETWORK = 6;

  private static final int LAYOUT_ITEMMYNETWORK = 7;

  private static final int LAYOUT_ITEMNEARBYNETWORK = 8;

  /**
   * Maps each layout resource id to its local index and is filled once in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate, LAYOUT_ACTIVITYACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connection, LAYOUT_ACTIVITYCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_network, LAYOUT_ACTIVITYMODIFYNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby, LAYOUT_ACTIVITYNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_scan, LAYOUT_ACTIVITYWIFISCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_network, LAYOUT_FRAGMENTMYNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_network, LAYOUT_ITEMMYNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_network, LAYOUT_ITEMNEARBYNETWORK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_nearby gives 4, and a view tagged "layout/activity_nearby_0"
    // then yields ActivityNearbyBindingImpl, while any other tag throws IllegalArgumentException.
    // A layout id from outside this module gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked for null before the switch, so an untagged view of a known layout
      // throws RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVATE: {
          if ("layout/activity_activate_0".equals(tag)) {
            return new ActivityActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTION: {
          if ("layout/activity_connection_0".equals(tag)) {
            return new ActivityConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYNETWORK: {
          if ("layout/activity_modify_network_0".equals(tag)) {
            return new ActivityModifyNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARBY: {
          if ("layout/activity_nearby_0".equals(tag)) {
            return new ActivityNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFISCAN: {
          if ("layout/activity_wifi_scan_0".equals(tag)) {
            return new ActivityWifiScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYNETWORK: {
          if ("layout/fragment_my_network_0".equals(tag)) {
            return new FragmentMyNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYNETWORK: {
          if ("layout/item_my_network_0".equals(tag)) {
            return new ItemMyNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBYNETWORK: {
          if ("layout/item_nearby_network_0".equals(tag)) {
            return new ItemNearbyNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_network is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is only read when it
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so a known layout whose first view has a tag still ends at return
      // null. Only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for no layout, both for a null tag and, below, for a tag not in the table. For
    // example, "layout/item_my_network_0" gives R.layout.item_my_network.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 11 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is built with new mapper instances on every call, with the androidx base adapters
    // mapper first.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.draroro.android.lib_base.DataBinderMapperImpl());
    result.add(new com.draroro.tymonlibrary.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps binding variable ids to their names, where id 0 is "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "networkInfo");
      sKeys.put(3, "wifiScan");
      sKeys.put(4, "nearbyAdapter");
      sKeys.put(5, "nearbyNetwork");
      sKeys.put(6, "myNetwork");
      sKeys.put(7, "connection");
      sKeys.put(8, "position");
      sKeys.put(9, "activation");
      sKeys.put(10, "nearby");
      sKeys.put(11, "wifiData");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, each mapped to its layout
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_activate_0", R.layout.activity_activate);
      sKeys.put("layout/activity_connection_0", R.layout.activity_connection);
      sKeys.put("layout/activity_modify_network_0", R.layout.activity_modify_network);
      sKeys.put("layout/activity_nearby_0", R.layout.activity_nearby);
      sKeys.put("layout/activity_wifi_scan_0", R.layout.activity_wifi_scan);
      sKeys.put("layout/fragment_my_network_0", R.layout.fragment_my_network);
      sKeys.put("layout/item_my_network_0", R.layout.item_my_network);
      sKeys.put("layout/item_nearby_network_0", R.layout.item_nearby_network);
    }
  }
}
