/*
 * Hilt module supplying the process-wide FirebaseMessaging instance as a singleton, tagged with
 * the Local qualifier so that only injection points asking for @Local receive it.
 */
package com.renmero.mobile.android.service.push.internal

import com.google.firebase.messaging.FirebaseMessaging
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PushModuleModule {

    @Local
    @Provides
    @Singleton
    fun firebaseMessaging(): FirebaseMessaging {
        return FirebaseMessaging.getInstance()
    }

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Local
}
