/*
 * Hilt module installed in the singleton component, giving anything it provides application-wide
 * scope.
 */
package com.renmero.mobile.android.analytics.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule
