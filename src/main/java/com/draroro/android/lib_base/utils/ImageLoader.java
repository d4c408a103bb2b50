package com.draroro.android.lib_base.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    /**
     * Loads the image at url into the view; an empty url leaves the view as it is.
     */
    public static void load(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null || url == null || url.isEmpty()) return;
        Glide.with(context).load(url).into(imageView);
    }
}
