/*
 * Declares an empty Hilt module installed in the ViewModel component, with no bindings.
 */
package com.renmero.mobile.android.feature.slotpicking.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class SlotPickingFeatureModule {

    companion object
}
