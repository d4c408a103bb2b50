/*
 * Turns an inflated view from one of this module's five layouts into its binding object.
 * getDataBinder translates the layout resource id to a local number through LAYOUT_IDS, checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the matching
 * BindingImpl. getLayoutId does the reverse, from such a tag to the resource id, and
 * convertBrIdToString turns a binding variable id into its name. collectDependencies lists the
 * three mappers that handle layouts this class does not know.
 */
package com.zenmemex.network.module_sharenetwork;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmemex.network.module_sharenetwork.databinding.ActivityHomeBusinessBindingImpl;
import com.zenmemex.network.module_sharenetwork.databinding.ActivityNetworkInfoBindingImpl;
import com.zenmemex.network.module_sharenetwork.databinding.ActivityServerProvidersBindingImpl;
import com.zenmemex.network.module_sharenetwork.databinding.ActivitySpeedtestBindingImpl;
import com.zenmemex.network.module_sharenetwork.databinding.FragmentDashboradBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes and hands other layouts on to the mappers
 * from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local numbers are used only as switch cases in getDataBinder, so the five values must
   * stay distinct and above 0.
   */
  private static final int LAYOUT_ACTIVITYNETWORKINFO = 1;

  private static final int LAYOUT_ACTIVITYSERVERPROVIDERS = 2;

  private static final int LAYOUT_ACTIVITYSPEEDTEST = 3;

  private static final int LAYOUT_FRAGMENTDASHBORAD = 4;

  private static final int LAYOUT_ACTIVITYHOMEBUSINESS = 5;

  /**
   * SparseIntArray.get returns 0 for an unknown key, so local layout constants start at 1.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(5);

  static {
    // Keys are R.layout resource ids. A layout added to the module needs an entry here, a constant
    // above and a case in getDataBinder, or getDataBinder returns null for it.
    LAYOUT_IDS.put(R.layout.activity_network_info, LAYOUT_ACTIVITYNETWORKINFO);
    LAYOUT_IDS.put(R.layout.activity_server_providers, LAYOUT_ACTIVITYSERVERPROVIDERS);
    LAYOUT_IDS.put(R.layout.activity_speedtest, LAYOUT_ACTIVITYSPEEDTEST);
    LAYOUT_IDS.put(R.layout.fragment_dashborad, LAYOUT_FRAGMENTDASHBORAD);
    LAYOUT_IDS.put(R.layout.activity_home_business, LAYOUT_ACTIVITYHOMEBUSINESS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.draroro.android.lib_base.DataBinderMapperImpl());
    result.add(new com.draroro.tymonlibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 from the SparseIntArray, so the whole block is skipped and null
    // is returned.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag fails with RuntimeException before any case is chosen. A tag that is present
      // but different reaches its case and fails with IllegalArgumentException naming the tag it
      // received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNETWORKINFO: {
          // Example: a view inflated from activity_network_info must carry exactly the tag
          // "layout/activity_network_info_0" before ActivityNetworkInfoBindingImpl is built.
          if ("layout/activity_network_info_0".equals(tag)) {
            return new ActivityNetworkInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVERPROVIDERS: {
          if ("layout/activity_server_providers_0".equals(tag)) {
            return new ActivityServerProvidersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_server_providers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEEDTEST: {
          if ("layout/activity_speedtest_0".equals(tag)) {
            return new ActivitySpeedtestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speedtest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBORAD: {
          if ("layout/fragment_dashborad_0".equals(tag)) {
            return new FragmentDashboradBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashborad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEBUSINESS: {
          if ("layout/activity_home_business_0".equals(tag)) {
            return new ActivityHomeBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_business is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every layout here binds through the single-View overload above; this overload returns null
    // for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. For example, "layout/speedtest" is not a key and
    // returns 0, while "layout/activity_speedtest_0" returns R.layout.activity_speedtest.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup. BR.networkInfoViewModel holds
    // the same number as the shared table's networkInfo, so that number comes back as
    // "networkInfoViewModel".
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested holder classes are initialised only on first use, so each name table is built on the
   * first convertBrIdToString or getLayoutId call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.networkInfoViewModel, "networkInfoViewModel");
      sKeys.put(BR.server, "server");
      sKeys.put(BR.serverProvidersViewModel, "serverProvidersViewModel");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_network_info_0", R.layout.activity_network_info);
      sKeys.put("layout/activity_server_providers_0", R.layout.activity_server_providers);
      sKeys.put("layout/activity_speedtest_0", R.layout.activity_speedtest);
      sKeys.put("layout/fragment_dashborad_0", R.layout.fragment_dashborad);
      sKeys.put("layout/activity_home_business_0", R.layout.activity_home_business);
    }
  }
}
