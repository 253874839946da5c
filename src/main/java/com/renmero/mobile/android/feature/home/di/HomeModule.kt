/*
 * Hilt module installed in the singleton component, declaring no bindings.
 */
package com.renmero.mobile.android.feature.home.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface HomeModule
