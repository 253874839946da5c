/*
 * Declares a Hilt module installed in ViewModelComponent that contributes no bindings.
 */
package com.renmero.mobile.android.feature.shoppinglists.analytics.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
interface ShoppingListsAnalyticsModule
