/*
 * Hilt module for the singleton component that declares no bindings.
 */
package com.renmero.mobile.android.service.locale.lib.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class LocaleModule
