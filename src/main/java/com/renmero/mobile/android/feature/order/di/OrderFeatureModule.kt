/*
 * Declares a Hilt module installed in the singleton component that has no bindings of its own.
 */
package com.renmero.mobile.android.feature.order.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class OrderFeatureModule
