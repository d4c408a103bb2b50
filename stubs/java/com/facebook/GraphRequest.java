/*
 * Stand-in for the Facebook SDK's GraphRequest (com.facebook:facebook-core). Only the "me"
 * request: it answers the requested fields that the signed-in account holds (id, name, email).
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject me = new JSONObject();
                String fields = parameters.getString("fields", "id,name");
                String email = accessToken.getToken().substring(accessToken.getToken().indexOf(':') + 1);
                Profile profile = Profile.getCurrentProfile();
                try {
                    for (String field : fields.split(",")) {
                        if (field.equals("id")) me.put("id", accessToken.getUserId());
                        if (field.equals("email")) me.put("email", email);
                        if (field.equals("name") && profile != null) me.put("name", profile.getName());
                    }
                } catch (JSONException e) {
                    throw new FacebookException(e.getMessage());
                }
                callback.onCompleted(me, new GraphResponse(me));
            }
        });
    }
}
