/*
 * Empty Hilt module installed in the application-wide singleton component, declaring no bindings.
 */
package com.renmero.mobile.android.feature.abandonedbasket.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AbandonedBasketModule
