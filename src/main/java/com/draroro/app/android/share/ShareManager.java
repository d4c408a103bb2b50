/*
 * Builds and launches one share intent. A Builder collects the activity, a type code and the text,
 * build fixes them, and share chooses the intent form from the type before starting it. The stored
 * activity is used only to ask its package manager whether the chosen app exists; the launch goes
 * through the given fragment's activity.
 */
package com.draroro.app.android.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Shares a text through another app: e-mail (8), Twitter (2) or Instagram (3), else any app that
 * takes text. The share starts for result (request 1137) from the fragment's activity, which
 * reads the answer (AchievementListActivity.onActivityResult).
 */
public class ShareManager {
    public static final int REQUEST_SHARE = 1137;
    public static final int TYPE_TWITTER = 2;
    public static final int TYPE_INSTAGRAM = 3;
    public static final int TYPE_EMAIL = 8;

    private final Activity activity;
    private final int intentType;
    private final String text;

    private ShareManager(Builder builder) {
        this.activity = builder.activity;
        this.intentType = builder.intentType;
        this.text = builder.text;
    }

    public void share(Fragment fragment) {
        Intent intent;
        if (intentType == TYPE_EMAIL) {
            // The mailto: URI limits the choice to mail apps. No package is set, so the fallback
            // check below is skipped.
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        } else {
            // Any other type code, including the Builder's default of 0, gets a plain text send
            // that any app can take.
            intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
            if (intentType == TYPE_TWITTER) {
                intent.setPackage("com.twitter.android");
            } else if (intentType == TYPE_INSTAGRAM) {
                intent.setPackage("com.instagram.android");
            }
        }
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Without the app installed, any app that takes text shares it.
        if (intent.getPackage() != null && intent.resolveActivity(activity.getPackageManager()) == null) {
            intent.setPackage(null);
        }
        // requireActivity throws if the fragment is not attached, and startActivityForResult
        // throws ActivityNotFoundException when no app can take the intent.
        fragment.requireActivity().startActivityForResult(intent, REQUEST_SHARE);
    }

    public static class Builder {
        private final Activity activity;
        private int intentType;
        private String text;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setIntentType(int intentType) {
            this.intentType = intentType;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public ShareManager build() {
            return new ShareManager(this);
        }
    }
}
