/*
 * Empty Hilt module installed in the singleton component, declaring no provider methods.
 */
package com.renmero.mobile.android.feature.checkout.inappreview.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class OrdersRepositoryModule
