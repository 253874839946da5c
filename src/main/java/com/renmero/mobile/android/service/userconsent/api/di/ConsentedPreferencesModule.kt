/*
 * Declares an empty Hilt module installed in the application-wide singleton component.
 */
package com.renmero.mobile.android.service.userconsent.api.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class ConsentedPreferencesModule
