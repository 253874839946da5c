/*
 * Hilt module interface installed in the singleton component; it declares no bindings or
 * providers.
 */
package com.renmero.mobile.android.service.analytics.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
interface ExperimentReporterServiceModule
