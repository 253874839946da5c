// Stand-in for Firebase's RemoteMessage (a push message's data map and notification part, built from a map or a Bundle): firebase-messaging 24.1.0's own RemoteMessage and FirebaseMessagingService showed the push notification here, but the same AAR holds FirebaseMessaging, which can't run here (see FirebaseMessaging.java) and would be a second copy of that stand-in, so the library stays out.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
        this.notification = notification;
    }

    /**
     * Every String entry becomes data; a Bundle under "notification" (keys title, body, icon,
     * color, channel_id, notification_priority) becomes the notification part.
     */
    public RemoteMessage(Bundle bundle) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                map.put(key, (String) value);
            }
        }
        this.data = Collections.unmodifiableMap(map);
        Bundle n = bundle.getBundle("notification");
        this.notification = n == null ? null : new Notification(
                n.getString("title"),
                n.getString("body"),
                n.getString("icon"),
                n.getString("color"),
                n.getString("channel_id"),
                n.containsKey("notification_priority") ? n.getInt("notification_priority") : null);
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        private final String title;
        private final String body;
        private final String icon;
        private final String color;
        private final String channelId;
        private final Integer notificationPriority;

        public Notification(String title, String body, String icon, String color, String channelId,
                            Integer notificationPriority) {
            this.title = title;
            this.body = body;
            this.icon = icon;
            this.color = color;
            this.channelId = channelId;
            this.notificationPriority = notificationPriority;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getIcon() {
            return icon;
        }

        public String getColor() {
            return color;
        }

        public String getChannelId() {
            return channelId;
        }

        public Integer getNotificationPriority() {
            return notificationPriority;
        }
    }
}
