/*
 * Maps this module's data-binding layouts to their binding classes, in both directions. A resource
 * layout id is first turned into a small local index, 1 to 12. The view's tag is then checked
 * against the expected tag string before the matching binding class is built. getLayoutId goes the
 * other way, from a tag string to a layout id, through InnerLayoutIdLookup. convertBrIdToString
 * turns a binding variable id into its name through InnerBrLookup. collectDependencies returns the
 * mappers of the other modules, so layouts not listed here can be found through them.
 */
package com.draroro.app.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draroro.app.android.databinding.ActivityAboutBindingImpl;
import com.draroro.app.android.databinding.ActivityFeedbackBindingImpl;
import com.draroro.app.android.databinding.ActivityMainBindingImpl;
import com.draroro.app.android.databinding.ActivityOpenSourceBindingImpl;
import com.draroro.app.android.databinding.ActivitySplashBindingImpl;
import com.draroro.app.android.databinding.AppBarMainBindingImpl;
import com.draroro.app.android.databinding.FragmentHomeBindingImpl;
import com.draroro.app.android.databinding.FragmentSettingBindingImpl;
import com.draroro.app.android.databinding.ItemOpenSourceBindingImpl;
import com.draroro.app.android.databinding.NavHeaderMainBindingImpl;
import com.draroro.app.android.databinding.ViewHeaderBindingImpl;
import com.draroro.app.android.databinding.ViewHeaderWifipassBindingImpl;
import com.draroro.app.android.wifipass.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYOPENSOURCE = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_APPBARMAIN = 6;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  private static final int LAYOUT_FRAGMENTSETTING = 8;

  private static final int LAYOUT_ITEMOPENSOURCE = 9;

  private static final int LAYOUT_NAVHEADERMAIN = 10;

  private static final int LAYOUT_VIEWHEADER = 11;

  private static final int LAYOUT_VIEWHEADERWIFIPASS = 12;

  /**
   * Maps R.layout ids to the local indices above; the same twelve layouts appear in
   * InnerLayoutIdLookup keyed by tag.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_source, LAYOUT_ACTIVITYOPENSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_source, LAYOUT_ITEMOPENSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header, LAYOUT_VIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_wifipass, LAYOUT_VIEWHEADERWIFIPASS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // E.g. R.layout.fragment_home gives 7, the switch picks LAYOUT_FRAGMENTHOME, and a tag equal
    // to "layout/fragment_home_0" yields a FragmentHomeBindingImpl; an id not in the table gives 0
    // and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout of this module, a view without a tag is an error and throws, instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Only the exact tag string is accepted; any other non-null tag on a known layout throws
          // IllegalArgumentException that names the layout and the tag received.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENSOURCE: {
          if ("layout/activity_open_source_0".equals(tag)) {
            return new ActivityOpenSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENSOURCE: {
          if ("layout/item_open_source_0".equals(tag)) {
            return new ItemOpenSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_source is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEADER: {
          if ("layout/view_header_0".equals(tag)) {
            return new ViewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEADERWIFIPASS: {
          if ("layout/view_header_wifipass_0".equals(tag)) {
            return new ViewHeaderWifipassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header_wifipass is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper does not own the layout id; callers can then try the mappers
    // from collectDependencies.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as a tag not in the table.
    if (tag == null) {
      return 0;
    }
    // Unboxing is guarded: a missing key gives null, which is turned into 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // The switch below has no cases, so a known layout with a tagged first view still returns
    // null; only a null tag on a known layout throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, e.g. anything above 60 or below 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The ten mappers added below match the initial capacity of 10; adding one only grows the
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenmemex.android.module_map.DataBinderMapperImpl());
    result.add(new com.zenmemex.network.module_sharenetwork.DataBinderMapperImpl());
    result.add(new com.draroro.android.lib_base.DataBinderMapperImpl());
    result.add(new com.draroro.android.module_login.DataBinderMapperImpl());
    result.add(new com.draroro.android.module_report.DataBinderMapperImpl());
    result.add(new com.draroro.app.android.loyalty.DataBinderMapperImpl());
    result.add(new com.draroro.module_wifi.DataBinderMapperImpl());
    result.add(new com.draroro.tymonlibrary.DataBinderMapperImpl());
    result.add(new org.zenmemex.android.module_payment.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 61 entries, ids 0 through 60; the 62 is only an initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(62);

    static {
      // Id 0 is "_all", the id for all variables of a binding.
      sKeys.put(0, "_all");
      sKeys.put(1, "speedTest");
      sKeys.put(2, "server");
      sKeys.put(3, "homebusiness");
      sKeys.put(4, "adapter");
      sKeys.put(5, "businessName");
      sKeys.put(6, "networkConnection");
      sKeys.put(7, "ssid");
      sKeys.put(8, "geo");
      sKeys.put(9, "networkTest");
      sKeys.put(10, "position");
      sKeys.put(11, "pwd");
      sKeys.put(12, "businessType");
      sKeys.put(13, "serverProvider");
      sKeys.put(14, "dashboard");
      sKeys.put(15, "purchase");
      sKeys.put(16, "payment");
      sKeys.put(17, "plan");
      sKeys.put(18, "status");
      sKeys.put(19, "purchaseDialog");
      sKeys.put(20, "networkInfo");
      sKeys.put(21, "wifiScan");
      sKeys.put(22, "nearbyAdapter");
      sKeys.put(23, "nearbyNetwork");
      sKeys.put(24, "myNetwork");
      sKeys.put(25, "connection");
      sKeys.put(26, "activation");
      sKeys.put(27, "nearby");
      sKeys.put(28, "wifiData");
      sKeys.put(29, "handler");
      sKeys.put(30, "achievementViewModel");
      sKeys.put(31, "manager");
      sKeys.put(32, "achievement");
      sKeys.put(33, "loyalty");
      sKeys.put(34, "loyaltyHistory");
      sKeys.put(35, "historyAdapter");
      sKeys.put(36, "leaderboard");
      sKeys.put(37, "transferPoints");
      sKeys.put(38, "user");
      sKeys.put(39, "convertCash");
      sKeys.put(40, "loyaltyDialog");
      sKeys.put(41, "emailTextWatcher");
      sKeys.put(42, "auth");
      sKeys.put(43, "passwordTextWatcher");
      sKeys.put(44, "profile");
      sKeys.put(45, "update");
      sKeys.put(46, "singleParam");
      sKeys.put(47, "viewModel");
      sKeys.put(48, "trial");
      sKeys.put(49, "email");
      sKeys.put(50, "register");
      sKeys.put(51, "markerClicked");
      sKeys.put(52, "map");
      sKeys.put(53, "history");
      sKeys.put(54, "dataUsage");
      sKeys.put(55, "feedback");
      sKeys.put(56, "openSource");
      sKeys.put(57, "about");
      sKeys.put(58, "splash");
      sKeys.put(59, "home");
      sKeys.put(60, "setting");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of getDataBinder's tag checks: each tag string maps to the layout id whose
     * case expects it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_open_source_0", R.layout.activity_open_source);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/item_open_source_0", R.layout.item_open_source);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/view_header_0", R.layout.view_header);
      sKeys.put("layout/view_header_wifipass_0", R.layout.view_header_wifipass);
    }
  }
}
