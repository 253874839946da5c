/*
 * Wraps a nullable FirebaseAnalytics instance that the tracker reaches only through safe calls.
 */
package app.analytics.firebase

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsBridge(val firebaseAnalytics: FirebaseAnalytics?)
