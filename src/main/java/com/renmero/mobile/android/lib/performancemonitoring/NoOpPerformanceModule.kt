/*
 * Binds PerformanceSDK in the Hilt singleton component to a no-op implementation, so search
 * tracking calls do nothing.
 */
package com.renmero.mobile.android.lib.performancemonitoring

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
public object NoOpPerformanceModule {

    @Provides
    public fun providePerformanceSDK(): PerformanceSDK {
        return NoOpPerformanceSDKImpl()
    }
}
