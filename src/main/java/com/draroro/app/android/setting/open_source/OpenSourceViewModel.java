/*
 * Supplies the list of third-party libraries from a fixed list held in code, with no network or
 * storage access. Each loadOpenSources call builds nine OpenSource entries, each with a name,
 * description and link, and passes the list to the navigator's adapter. Back presses go to the
 * navigator's close().
 */
package com.draroro.app.android.setting.open_source;

import com.zenmemex.android.module_base.model.open_source.OpenSource;
import com.draroro.android.lib_base.base.event.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class OpenSourceViewModel extends BaseViewModel<OpenSourceNavigator> {
  public void loadOpenSources() {
    // A new list is built on every call, so refresh and load-more always hand the adapter a fresh
    // list in the same order.
    List<OpenSource> openSourceList = new ArrayList<>();
    // The variable is pointed at a new OpenSource before each entry; setting fields on the same
    // object again would change an item already added to the list.
    OpenSource OpenSourceEntity = new OpenSource();
    OpenSourceEntity.setName("Mapbox");
    OpenSourceEntity.setDescription(
        "A library based on Mapbox GL Native for embedding interactive map views with scalable, customizable vector maps onto Android devices.");
    // This link is what OpenSourceRecyclerViewAdapter.openLink parses into a Uri for its
    // ACTION_VIEW intent.
    OpenSourceEntity.setLink("https://www.mapbox.com/");
    openSourceList.add(OpenSourceEntity);

    OpenSourceEntity = new OpenSource();
    OpenSourceEntity.setName("Google Fit");
    OpenSourceEntity.setDescription(
        "Google Fit is an open ecosystem that allows developers to upload fitness data to a central repository where users can access their data from different devices and apps in one location.");
    // Links are stored as plain strings and are only parsed into a Uri when openLink runs.
    OpenSourceEntity.setLink("https://developers.google.com/fit/");
    openSourceList.add(OpenSourceEntity);

    OpenSourceEntity = new OpenSource();
    OpenSourceEntity.setName("Gson");
    OpenSourceEntity.setDescription(
        "Gson is a Java library that can be used to convert Java Objects into their JSON representation. It can also be used to convert a JSON string to an equivalent Java object.");
    OpenSourceEntity.setLink("https://github.com/google/gson");
    openSourceList.add(OpenSourceEntity);

    OpenSourceEntity = new OpenSource();
    OpenSourceEntity.setName("One Signal");
    OpenSourceEntity.setDescription(
        "OneSignal is a free push notification service for mobile apps. This plugin makes it easy to integrate your native Android or Amazon app with OneSignal.");
    OpenSourceEntity.setLink("https://github.com/OneSignal/OneSignal-Android-SDK");
    openSourceList.add(OpenSourceEntity);

    OpenSourceEntity = new OpenSource();
    OpenSourceEntity.setName("RxJava");
    OpenSourceEntity.setDescription(
        "RxJava is a Java VM implementation of Reactive Extensions: a library for composing asynchronous and event-based programs by using observable sequences.");
    OpenSourceEntity.setLink("https://github.com/ReactiveX/RxJava");
    openSourceList.add(OpenSourceEntity);

    OpenSourceEntity = new OpenSource();
    OpenSourceEntity.setName("Shape Image View");
    OpenSourceEntity.setDescription(
        "Shape Image View provides a set of custom shaped android imageview components, and a framework to define more shapes. Implements both shader and bitmap mask based image views.");
    OpenSourceEntity.setLink("https://github.com/siyamed/android-shape-imageview");
    openSourceList.add(OpenSourceEntity);

    OpenSourceEntity = new OpenSource();
    OpenSourceEntity.setName("XRecyclerView");
    OpenSourceEntity.setDescription(
        "A RecyclerView that implements pull refresh , loading more and header features.you can use it like a standard RecyclerView. you don't need to implement a special adapter");
    OpenSourceEntity.setLink("https://github.com/XRecyclerView/XRecyclerView");
    openSourceList.add(OpenSourceEntity);

    // Entries appear in the order they are added, so Glide and KProgressHUD are the last two rows.
    OpenSourceEntity = new OpenSource();
    OpenSourceEntity.setName("Glide");
    OpenSourceEntity.setDescription("An image loading and caching library for Android focused on smooth scrolling.");
    OpenSourceEntity.setLink("https://github.com/bumptech/glide");
    openSourceList.add(OpenSourceEntity);

    OpenSourceEntity = new OpenSource();
    OpenSourceEntity.setName("KProgressHUD");
    OpenSourceEntity.setDescription("A progress HUD implementation for Android. Inspired by MBProgressHUD for iOS.");
    OpenSourceEntity.setLink("https://github.com/Kaopiz/KProgressHUD");
    openSourceList.add(OpenSourceEntity);

    // This needs setData to have registered the activity and needs the adapter to exist;
    // OpenSourceActivity ensures both by creating the adapter before calling this.
    getData().getAdapter().setItems(openSourceList);
  }

  /**
   * Closes the screen through the navigator; OpenSourceActivity finishes itself.
   */
  public void onBackPressed() {
    getData().close();
  }
}
