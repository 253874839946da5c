/*
 * Hilt module installed in the singleton component that declares no bindings.
 */
package com.renmero.mobile.android.feature.cow.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class CheckoutWalkFeatureModule
