/*
 * Hilt module in the singleton component that declares no bindings.
 */
package com.renmero.mobile.android.feature.recipes.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RecipesModule
