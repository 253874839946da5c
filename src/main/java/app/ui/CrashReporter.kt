/*
 * Holds a Crashlytics instance and a session store, with an overridable enabled flag that defaults
 * to true.
 */
package app.ui

import app.preference.store.SessionStore
import com.google.firebase.crashlytics.FirebaseCrashlytics

open class CrashReporter(val firebaseCrashlytics: FirebaseCrashlytics,
                         private val preferenceStore: SessionStore) {

    open val enabled = true
}
