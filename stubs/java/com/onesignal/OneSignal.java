/*
 * Stand-in for the OneSignal push SDK (a push service that registers the device with its maker's
 * servers): only the members the app calls. Tags and the subscription choice are kept in memory;
 * nothing is sent.
 */
package com.onesignal;

import java.util.HashMap;
import java.util.Map;

public class OneSignal {

    static final Map<String, String> tags = new HashMap<>();
    static boolean subscribed = true;

    public static void sendTag(String key, String value) {
        tags.put(key, value);
    }

    public static void deleteTag(String key) {
        tags.remove(key);
    }

    public static void setSubscription(boolean enable) {
        subscribed = enable;
    }

    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return new OSPermissionSubscriptionState();
    }
}
