/*
 * Hilt module installed in the application-wide SingletonComponent; it declares no bindings or
 * provider methods.
 */
package com.renmero.mobile.android.feature.address.navigation.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@StabilityInferred(parameters = 1)
@Module
@InstallIn(SingletonComponent::class)
abstract class AddressNavigationModule
