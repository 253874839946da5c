/*
 * Empty Hilt module installed in the singleton component; it declares no bindings.
 */
package com.renmero.mobile.android.feature.favorites.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class FavoritesFeatureModule
