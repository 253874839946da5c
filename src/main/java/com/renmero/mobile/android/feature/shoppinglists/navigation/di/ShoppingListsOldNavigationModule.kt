/*
 * Declares an empty concrete Dagger module marked for Hilt installation that provides no bindings.
 */
package com.renmero.mobile.android.feature.shoppinglists.navigation.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
internal class ShoppingListsOldNavigationModule
