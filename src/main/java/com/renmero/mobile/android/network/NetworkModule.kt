/*
 * Hilt module installed in the singleton component, with no bindings declared in it.
 */
package com.renmero.mobile.android.network

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule
