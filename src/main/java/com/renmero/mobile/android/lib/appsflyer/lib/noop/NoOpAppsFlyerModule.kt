/*
 * Declares a Dagger module installed in Hilt's singleton component that contributes no bindings.
 */
package com.renmero.mobile.android.lib.appsflyer.lib.noop

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class NoOpAppsFlyerModule
