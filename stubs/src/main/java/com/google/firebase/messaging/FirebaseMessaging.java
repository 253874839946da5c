// Stand-in for Firebase Cloud Messaging (a local registration token and topic list, kept in this process only): firebase-messaging 24.1.0 is served, but its FirebaseMessaging.getInstance() needs the default FirebaseApp, whose options the google-services Gradle plugin writes ("IllegalStateException: Default FirebaseApp is not initialized in this process"), and with local placeholder options its getToken() fails ("IllegalArgumentException: Please set a valid API key") and subscribeToTopic() did not complete in 20 s; a token comes from Google Play services (com.google.android.gms) and Google's servers, which this host lacks.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final String token = UUID.randomUUID().toString();
    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The same token for the life of the process; there is no server to rotate it. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        synchronized (topics) {
            topics.add(topic);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        synchronized (topics) {
            topics.remove(topic);
        }
        return Tasks.forResult(null);
    }
}
