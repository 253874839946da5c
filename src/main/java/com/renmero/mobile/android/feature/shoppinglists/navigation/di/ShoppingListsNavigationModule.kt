/*
 * Declares an empty abstract Dagger module marked for Hilt installation that contributes no
 * bindings.
 */
package com.renmero.mobile.android.feature.shoppinglists.navigation.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
internal abstract class ShoppingListsNavigationModule
