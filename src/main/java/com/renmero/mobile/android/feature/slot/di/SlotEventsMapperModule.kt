/*
 * Empty Hilt module in the singleton component; it contributes no bindings.
 */
package com.renmero.mobile.android.feature.slot.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
interface SlotEventsMapperModule
