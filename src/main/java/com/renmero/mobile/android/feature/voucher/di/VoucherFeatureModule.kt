/*
 * Declares an abstract Hilt module that contains no bindings or provider methods.
 */
package com.renmero.mobile.android.feature.voucher.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class VoucherFeatureModule
