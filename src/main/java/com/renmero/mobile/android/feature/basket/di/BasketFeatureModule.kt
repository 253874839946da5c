/*
 * Declares an empty Hilt module installed in the singleton component, contributing no bindings of
 * its own.
 */
package com.renmero.mobile.android.feature.basket.di

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@StabilityInferred(parameters = 1)
@Module
@InstallIn(SingletonComponent::class)
abstract class BasketFeatureModule
