/*
 * Declares an empty Hilt module installed in the singleton component, which contributes no
 * bindings.
 */
package com.renmero.mobile.android.feature.authentication.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal abstract class AuthenticationNavigationModule
