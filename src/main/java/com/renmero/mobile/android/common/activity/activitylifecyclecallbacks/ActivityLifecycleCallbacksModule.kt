/*
 * Empty Hilt module installed in the singleton component; it declares no bindings itself.
 */
package com.renmero.mobile.android.common.activity.activitylifecyclecallbacks

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@StabilityInferred(parameters = 1)
@InstallIn(SingletonComponent::class)
abstract class ActivityLifecycleCallbacksModule
