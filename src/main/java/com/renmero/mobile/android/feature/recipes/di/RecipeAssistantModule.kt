/*
 * Empty Hilt module installed in the singleton component, so it adds no bindings.
 */
package com.renmero.mobile.android.feature.recipes.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RecipeAssistantModule
