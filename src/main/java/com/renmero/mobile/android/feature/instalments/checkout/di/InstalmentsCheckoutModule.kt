/*
 * Empty Dagger module for instalments checkout that contributes no bindings.
 */
package com.renmero.mobile.android.feature.instalments.checkout.di

import dagger.Module
import dagger.hilt.InstallIn

@InstallIn
@Module
abstract class InstalmentsCheckoutModule {
}
