/*
 * Declares an empty Hilt module installed in the activity component, with no bindings.
 */
package com.renmero.mobile.android.feature.slotbookingcalendar.navigation.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
public abstract class SlotBookingCalendarNavigationModule
