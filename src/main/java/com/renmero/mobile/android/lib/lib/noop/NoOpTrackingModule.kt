/*
 * Declares a Hilt module installed in the singleton component; its class body adds no bindings.
 */
package com.renmero.mobile.android.lib.lib.noop

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
@StabilityInferred(parameters = 1)
class NoOpTrackingModule
