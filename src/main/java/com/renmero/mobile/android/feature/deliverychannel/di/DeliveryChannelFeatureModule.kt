/*
 * Installs a Hilt module into the singleton component, and the module declares no bindings.
 */
package com.renmero.mobile.android.feature.deliverychannel.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DeliveryChannelFeatureModule
