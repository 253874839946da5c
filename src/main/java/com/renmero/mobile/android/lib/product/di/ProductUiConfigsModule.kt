/*
 * Declares a Dagger Hilt module class whose only member is an empty companion object.
 */
package com.renmero.mobile.android.lib.product.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
public abstract class ProductUiConfigsModule {

    public companion object
}
