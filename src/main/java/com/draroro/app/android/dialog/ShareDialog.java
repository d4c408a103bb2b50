/*
 * Shows a dialog for sharing either an invitation code or an achievement through Facebook, email,
 * Instagram or Twitter. newInstance stores the share type and optional achievement text as
 * arguments, which onViewCreated copies into fields before attaching the click listeners.
 * Invitation shares first request a new code from the API with the stored access token and build
 * the message only when it arrives. Achievement shares build the message at once from the stored
 * text. Facebook goes through the Facebook SDK share dialog with link content, and the other
 * channels go through ShareManager with a channel code.
 */
package com.draroro.app.android.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.invite_friend.InvitationCode;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.app.android.loyalty.R;
import com.draroro.app.android.share.ShareManager;
import com.draroro.app.android.share.ShareType;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog extends DialogFragment {
    /**
     * Assigned in onViewCreated before any click listener is attached, so each share method sees
     * it set.
     */
    private ShareType shareType;
    /**
     * Used only in achievement messages; it stays null when newInstance was given null.
     */
    private String achievement;

    private void shareViaFacebook() {
        // The Facebook dialog is hosted by this fragment, and the SDK is initialized before either
        // branch can call show.
        com.facebook.share.widget.ShareDialog shareDialog = new com.facebook.share.widget.ShareDialog(this);
        FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext());
        if (shareType.equals(ShareType.SHARE_INVITE)) {
            // Invitation case: the link is shown only from onSuccess, after the server has
            // returned a new code for the current access token.
            RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL()).createSApi(ApiService.class).generateInviationCode(AppPreferencesHelper.getInstance().getAccessToken())
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<InvitationCode>() {
                        @Override
                        protected void onSuccess(InvitationCode invitationCode) {
                            ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
                            // invitation_message is formatted with the current user name first and
                            // the invitation code second.
                            builder.setQuote(getString(R.string.invitation_message, AppPreferencesHelper.getInstance().getCurrentUserName(), invitationCode.getCode()));
                            builder.setContentUrl(Uri.parse("http://www.sharelink.example"));
                            ShareLinkContent linkContent = builder.build();
                            shareDialog.show(linkContent);
                        }

                        @Override
                        protected void onError(String errorMsg) {
                            // On failure the error text appears as a short toast and no share
                            // dialog opens.
                            ToastUtils.showShort(errorMsg);
                        }
                    });
        } else {
            // Every type other than SHARE_INVITE, including SHARE_ACHIEVEMENT, takes this branch
            // without a network call.
            ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
            builder.setQuote(getString(R.string.achievement_message, AppPreferencesHelper.getInstance().getCurrentUserName(), achievement));
            builder.setContentUrl(Uri.parse("http://www.sharelink.example"));
            ShareLinkContent linkContent = builder.build();
            shareDialog.show(linkContent);
        }
    }
    // Share channel codes passed to ShareManager: 8 email, 3 Instagram, 2 Twitter.
    private void shareByEmail(){
        // Each channel method sends SHARE_INVITE to shareInvitation and any other type to
        // shareAchievement; only the code changes. For example, email with an achievement calls
        // shareAchievement(8).
        if (shareType.equals(ShareType.SHARE_INVITE)) {
            shareInvitation(8);
        }else {
            shareAchievement(8);
        }
    }
    private void shareByInstagram(){
        if (shareType.equals(ShareType.SHARE_INVITE)) {
            shareInvitation(3);
        }else {
            shareAchievement(3);
        }
    }
    private void shareByTwitter(){
        if (shareType.equals(ShareType.SHARE_INVITE)) {
            shareInvitation(2);
        }else {
            shareAchievement(2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent window background lets the dialog_invite layout draw its own frame.
        if (getDialog().getWindow() != null) { getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); }

        // The layout's default title and body fit the invitation case; onViewCreated replaces them
        // for achievements.
        View rootView = inflater.inflate(R.layout.dialog_invite, container);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Expects arguments with a "type" entry, which newInstance puts in for every instance.
        shareType = (ShareType) getArguments().getSerializable("type");
        achievement=getArguments().getString("achievement");
        // Only achievement mode rewrites the title and body; invitation mode keeps the text from
        // the layout.
        if (shareType.equals(ShareType.SHARE_ACHIEVEMENT)){
            TextView title=view.findViewById(R.id.tv_title);
            TextView content=view.findViewById(R.id.tv_content);
            title.setText(getString(R.string.loyalty_share_achievements_s));
            content.setText(getString(R.string.loyalty_achievement_content));
        }
        AppCompatImageView shareByEmail = view.findViewById(R.id.btn_email_share);
        AppCompatImageView shareByFacebook = view.findViewById(R.id.btn_facebook_share);
        AppCompatImageView shareByTwitter = view.findViewById(R.id.btn_twitter_share);
        AppCompatImageView shareByInst = view.findViewById(R.id.btn_inst_share);
        shareByEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareByEmail();
            }
        });
        shareByFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareViaFacebook();
            }
        });
        shareByTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareByTwitter();
            }
        });
        shareByInst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareByInstagram();
            }
        });
    }

    /**
     * The type is always stored, but the achievement key is added only when it is non-null, so
     * reading it back gives null otherwise.
     */
    public static ShareDialog newInstance(ShareType shareType, String achievement) {
        ShareDialog shareDialog = new ShareDialog();
        Bundle args = new Bundle();
        args.putSerializable("type", shareType);
        if (achievement!=null){
            args.putString("achievement", achievement);
        }
        shareDialog.setArguments(args);
        return shareDialog;
    }

    /**
     * The parameter is the ShareManager channel code and hides the shareType field inside this
     * method; the text is the invitation message for every channel.
     */
    private void shareInvitation(final int shareType) {
        RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL()).createSApi(ApiService.class).generateInviationCode(AppPreferencesHelper.getInstance().getAccessToken())
                .compose(Transformer.<InvitationCode>switchSchedulers())
                .subscribe(new DataObserver<InvitationCode>() {
                    @Override
                    protected void onSuccess(InvitationCode invitationCode) {
                        // The reply can arrive after the dialog has been dismissed; returning
                        // early avoids getActivity and getString on a detached fragment.
                        if (!ShareDialog.this.isAdded()) {
                            return;
                        }
                        // ShareManager receives the activity, the channel code and the text; share
                        // is then called with this fragment.
                        ShareManager.Builder builder = new ShareManager.Builder(getActivity());
                        builder.setIntentType(shareType);
                        builder.setText(getString(R.string.invitation_message, AppPreferencesHelper.getInstance().getCurrentUserName(), invitationCode.getCode()));
                        builder.build().share(ShareDialog.this);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    /**
     * Runs at once without a network call. The achievement may be null when the dialog was created
     * without one.
     */
    private void shareAchievement(final int shareType) {
        ShareManager.Builder builder = new ShareManager.Builder(getActivity());
        builder.setIntentType(shareType);
        builder.setText(getString(R.string.achievement_message, AppPreferencesHelper.getInstance().getCurrentUserName(), achievement));
        builder.build().share(ShareDialog.this);
    }
}
