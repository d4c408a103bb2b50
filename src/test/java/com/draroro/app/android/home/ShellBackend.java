package com.draroro.app.android.home;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.LocalBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The backend replacement (LocalBackend) for the shell's tests, and a signed-in user stored the way login stores one. */
public final class ShellBackend {
    private static BackendServer server;
    private static final OkHttpClient http = new OkHttpClient();
    public static String token;

    public static void start() {
        server = LocalBackend.start();
    }

    /** Signs a new user up (POST /register) and stores token, id and user JSON in the prefs. */
    public static long signIn(String email) throws Exception {
        JsonObject data = call("register", "", "email", email, "password", "secret", "first_name", "Ann");
        token = "Bearer " + data.get("token").getAsString();
        JsonObject user = data.getAsJsonObject("user");
        AppPreferencesHelper.getInstance().setAccessToken(token);
        AppPreferencesHelper.getInstance().setCurrentUserId(user.get("id").getAsLong());
        AppPreferencesHelper.getInstance().setCurrentUser(user.toString());
        return user.get("id").getAsLong();
    }

    /** POSTs a form as the signed-in user and answers the "data" of the reply. */
    public static JsonObject call(String path, String auth, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getPort() + "/" + path)
                .header("Authorization", auth).post(body.build()).build();
        return JsonParser.parseString(http.newCall(request).execute().body().string()).getAsJsonObject().getAsJsonObject("data");
    }

}
