// Stand-in for Firebase Crashlytics (takes the app's exceptions, keys and user id and reports nothing): firebase-crashlytics 19.3.0 is served, but its FirebaseCrashlytics.getInstance() needs the default FirebaseApp, whose options the google-services Gradle plugin writes (at the app's start: "IllegalStateException: Default FirebaseApp is not initialized in this process"), and with local placeholder options it needs the build ID that the Crashlytics Gradle plugin writes ("IllegalStateException: The Crashlytics build ID is missing"); its reports go to Google's servers, which this host does not reach.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void recordException(Throwable throwable) {
    }

    public void setUserId(String identifier) {
    }

    public void setCustomKey(String key, String value) {
    }
}
