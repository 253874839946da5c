/*
 * Empty abstract Hilt module for the singleton component; it declares no bindings.
 */
package com.renmero.mobile.android.feature.slot.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class SlotModule
