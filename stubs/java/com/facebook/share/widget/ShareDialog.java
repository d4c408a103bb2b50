/*
 * Stand-in for the Facebook SDK's ShareDialog (com.facebook.android:facebook-share). There is no
 * Facebook app or web dialog here: show() hands the quote and link to the Facebook app as a plain
 * text share (ACTION_SEND), started from the fragment.
 */
package com.facebook.share.widget;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;

public final class ShareDialog {

    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";

    private final Fragment fragment;

    public ShareDialog(Fragment fragment) {
        this.fragment = fragment;
    }

    public void show(ShareContent content) {
        String text = String.valueOf(content.getContentUrl());
        if (content instanceof ShareLinkContent && ((ShareLinkContent) content).getQuote() != null) {
            text = ((ShareLinkContent) content).getQuote() + "\n" + text;
        }
        fragment.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .setPackage(FACEBOOK_PACKAGE).putExtra(Intent.EXTRA_TEXT, text));
    }
}
