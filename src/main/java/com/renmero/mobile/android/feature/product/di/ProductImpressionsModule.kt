/*
 * Abstract Dagger module marked for Hilt; it declares no bindings and has an empty companion
 * object.
 */
package com.renmero.mobile.android.feature.product.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class ProductImpressionsModule {

    companion object {}
}
