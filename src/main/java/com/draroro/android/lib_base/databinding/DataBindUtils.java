package com.draroro.android.lib_base.databinding;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.draroro.android.lib_base.utils.ImageLoader;

public class DataBindUtils {

    /**
     * Binding adapter: loads the image at url into the view.
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String url) {
        ImageLoader.load(imageView.getContext(), url, imageView);
    }
}
