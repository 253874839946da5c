/*
 * A Hilt module installed in both the fragment and the view-model components. Its body declares no
 * bindings, so it only registers the module with those two components.
 */
package com.renmero.mobile.android.feature.settings.featureflags.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent

@Module
@StabilityInferred(parameters = 1)
@InstallIn(FragmentComponent::class, ViewModelComponent::class)
class SettingsFeatureFlagsModule
