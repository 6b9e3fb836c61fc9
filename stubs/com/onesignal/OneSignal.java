// Stand-in for the push-notification SDK: its builder takes the options and starts nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static Builder startInit(Context context) {
        return new Builder();
    }

    public interface NotificationOpenedHandler {
    }

    public enum OSInFocusDisplayOption {
        Notification
    }

    public static class Builder {
        public void setNotificationOpenedHandler(NotificationOpenedHandler handler) {
        }

        public void inFocusDisplaying(OSInFocusDisplayOption display) {
        }

        public void unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
        }

        /**
         * Does nothing here, so no push service starts, unlike the real SDK, whose init starts it.
         */
        public void init() {
        }
    }
}
