/*
 * Hilt module installed in the singleton component; it currently declares no bindings or
 * providers.
 */
package com.renmero.mobile.android.service.analytics.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FacebookReporterServicesModule
