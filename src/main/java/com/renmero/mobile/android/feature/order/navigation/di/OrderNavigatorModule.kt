/*
 * Registers an empty Dagger module in Hilt's application-wide singleton component.
 */
package com.renmero.mobile.android.feature.order.navigation.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class OrderNavigatorModule
