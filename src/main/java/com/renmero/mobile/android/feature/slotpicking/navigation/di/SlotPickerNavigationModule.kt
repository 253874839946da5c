/*
 * Declares an empty Hilt module installed in the activity-retained component, with no bindings.
 */
package com.renmero.mobile.android.feature.slotpicking.navigation.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class SlotPickerNavigationModule
