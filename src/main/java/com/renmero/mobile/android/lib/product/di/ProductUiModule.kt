/*
 * Declares a Dagger Hilt module interface that has no binding methods.
 */
package com.renmero.mobile.android.lib.product.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
public interface ProductUiModule
