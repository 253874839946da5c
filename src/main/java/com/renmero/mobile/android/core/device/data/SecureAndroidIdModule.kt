/*
 * Hilt module installed in the singleton component. Its body holds only the SecureAndroidId
 * qualifier annotation, which is kept at runtime.
 */
package com.renmero.mobile.android.core.device.data

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier

@Module
@StabilityInferred(parameters = 1)
@InstallIn(SingletonComponent::class)
object SecureAndroidIdModule {

    @Qualifier
    @Retention(value = AnnotationRetention.RUNTIME)
    annotation class SecureAndroidId
}
