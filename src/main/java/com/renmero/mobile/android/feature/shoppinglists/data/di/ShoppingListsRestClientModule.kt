/*
 * Declares a Dagger Hilt module class that declares no bindings.
 */
package com.renmero.mobile.android.feature.shoppinglists.data.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
class ShoppingListsRestClientModule
