/*
 * Declares an empty Hilt module that contributes no bindings.
 */
package com.renmero.mobile.android.feature.shopinshop.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
class ShopInShopUIModule
