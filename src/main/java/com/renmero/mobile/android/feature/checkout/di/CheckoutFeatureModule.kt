/*
 * Declares an empty Dagger module that contributes no bindings or providers.
 */
package com.renmero.mobile.android.feature.checkout.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class CheckoutFeatureModule
