/*
 * Declares an empty abstract Hilt module installed in the singleton component, so it contributes
 * no bindings.
 */
package com.renmero.mobile.android.lib.notificationsincentive.navigation.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class NotificationsIncentiveNavigatorModule
