/*
 * Holds one nearby network's display state as observable fields, so data-bound layouts refresh
 * whenever any field is set. The static binding adapter lets layouts bind an int resource ID, such
 * as iconResId, to an ImageView's image.
 */
package com.draroro.module_wifi.domain;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class NearbyNetwork {

    public ObservableField<String> ssidName = new ObservableField<>();

    public ObservableInt strengthLevel = new ObservableInt();

    public ObservableField<String> macAddress = new ObservableField<>();

    public ObservableField<String> securityType = new ObservableField<>();

    public ObservableField<String> channelText = new ObservableField<>();

    public ObservableField<String> frequencyText = new ObservableField<>();

    public ObservableBoolean connected = new ObservableBoolean();

    public ObservableInt iconResId = new ObservableInt();

    public ObservableBoolean secured = new ObservableBoolean();

    public ObservableField<String> statusText = new ObservableField<>();

    public ObservableBoolean selected = new ObservableBoolean();

    public ObservableBoolean visible = new ObservableBoolean(); //false

    /**
     * Applies to every ImageView binding "android:src" to an int expression. The value is treated
     * as a resource ID and passed to setImageResource.
     */
    @BindingAdapter("android:src")
    public static void setSrc(ImageView view, int resId){
        view.setImageResource(resId);
    }
}
