// Stand-in for Firebase Cloud Messaging: a pushed message with a notification body. Since no
// server pushes here, the constructor is how a caller builds one.
package com.google.firebase.messaging;

import androidx.annotation.Nullable;

public class RemoteMessage {
    private final Notification notification;

    public RemoteMessage(@Nullable String body) {
        // Never null here, unlike Firebase, where data-only messages have no notification.
        this.notification = new Notification(body);
    }

    @Nullable
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String body;

        Notification(@Nullable String body) {
            this.body = body;
        }

        @Nullable
        public String getBody() {
            return body;
        }
    }
}
