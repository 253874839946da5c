/*
 * Declares an empty Dagger module with no bindings or provider methods.
 */
package com.renmero.mobile.android.feature.recipes.navigation.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn()
abstract class ShopForIngredientsNavigationModule {
}
