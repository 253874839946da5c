/*
 * A Hilt module installed in the singleton component that supplies SlotConfirmationLauncherImpl
 * wherever a SlotConfirmationLauncher is injected.
 */
package com.renmero.mobile.android.feature.booking.di

import com.renmero.mobile.android.feature.booking.navigation.SlotConfirmationLauncherImpl
import com.renmero.mobile.android.feature.slotconfirmation.navigation.SlotConfirmationLauncher
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SlotBookingNavigationModule {
    @Binds
    abstract fun bindSlotConfirmationNavigator(
        slotConfirmationLauncherImpl: SlotConfirmationLauncherImpl
    ): SlotConfirmationLauncher
}
