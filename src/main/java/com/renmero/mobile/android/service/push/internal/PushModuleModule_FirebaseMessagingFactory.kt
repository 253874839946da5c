/*
 * Factory for the FirebaseMessaging binding. create hands out the one shared factory held in
 * InstanceHolder, and get delegates to the static firebaseMessaging. That method calls
 * PushModuleModule.firebaseMessaging and passes the result through checkNotNullFromProvides, so a
 * null from the provider fails at once instead of being injected.
 */
package com.renmero.mobile.android.service.push.internal

import com.google.firebase.messaging.FirebaseMessaging
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class PushModuleModule_FirebaseMessagingFactory : Factory<FirebaseMessaging> {
    override fun get(): FirebaseMessaging {
        return firebaseMessaging()
    }

    companion object {
        @JvmStatic
        fun create(): PushModuleModule_FirebaseMessagingFactory {
            return InstanceHolder.INSTANCE
        }

        @JvmStatic
        fun firebaseMessaging(): FirebaseMessaging {
            return Preconditions.checkNotNullFromProvides(PushModuleModule.firebaseMessaging())
        }
    }

    object InstanceHolder {
        val INSTANCE = PushModuleModule_FirebaseMessagingFactory()
    }
}
