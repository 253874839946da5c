/*
 * Hilt module installed in the app-wide singleton component; its companion object declares no
 * bindings.
 */
package com.renmero.mobile.android.feature.loyalty.data.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class LoyaltyModule {

    companion object {

    }
}
