/*
 * Declares an empty Hilt module with no bindings or provider methods.
 */
package com.renmero.mobile.android.feature.shopinshop.navigation.di

import dagger.Module
import dagger.hilt.InstallIn

@InstallIn
@Module
abstract class ShopInShopNavigatorModule
