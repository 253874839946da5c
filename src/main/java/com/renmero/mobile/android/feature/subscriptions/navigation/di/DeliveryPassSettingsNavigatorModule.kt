/*
 * Hilt module installed in the activity component; it declares no bindings.
 */
package com.renmero.mobile.android.feature.subscriptions.navigation.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class DeliveryPassSettingsNavigatorModule
