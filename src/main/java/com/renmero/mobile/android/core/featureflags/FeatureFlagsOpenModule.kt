/*
 * Declares an abstract Hilt module for the singleton component, with no bindings in its body.
 */
package com.renmero.mobile.android.core.featureflags

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@StabilityInferred(parameters = 1)
@InstallIn(SingletonComponent::class)
abstract class FeatureFlagsOpenModule
