/*
 * Declares another empty Hilt module in the singleton component; its body holds no bindings or
 * providers.
 */
package com.renmero.mobile.android.feature.basket.di

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module @InstallIn(SingletonComponent::class) @StabilityInferred(parameters = 1) abstract class BasketNavigatorModule
