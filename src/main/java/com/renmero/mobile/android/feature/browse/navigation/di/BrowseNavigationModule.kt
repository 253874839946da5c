/*
 * Declares a Hilt module installed in the singleton component that contributes no bindings.
 */
package com.renmero.mobile.android.feature.browse.navigation.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BrowseNavigationModule
