/*
 * Stand-in for OneSignal's permission and subscription state (see OneSignal): notifications are
 * allowed, the subscription follows setSubscription, and no player id or push token exists.
 */
package com.onesignal;

public class OSPermissionSubscriptionState {

    public PermissionStatus getPermissionStatus() {
        return new PermissionStatus();
    }

    public SubscriptionStatus getSubscriptionStatus() {
        return new SubscriptionStatus();
    }

    public static class PermissionStatus {
        public boolean getEnabled() {
            return true;
        }
    }

    public static class SubscriptionStatus {
        public boolean getSubscribed() {
            return OneSignal.subscribed && getUserId() != null;
        }

        public boolean getUserSubscriptionSetting() {
            return OneSignal.subscribed;
        }

        public String getUserId() {
            return null;
        }

        public String getPushToken() {
            return null;
        }
    }
}
