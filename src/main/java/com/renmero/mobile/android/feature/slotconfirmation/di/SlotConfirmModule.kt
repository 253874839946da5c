/*
 * Declares a Hilt module installed in the activity-retained component that contributes no
 * bindings.
 */
package com.renmero.mobile.android.feature.slotconfirmation.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class SlotConfirmModule
