/*
 * Declares an abstract Dagger module with no bindings, marked for Hilt installation.
 */
package com.renmero.mobile.android.feature.productdetails.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class ProductDetailsModule
