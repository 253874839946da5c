/*
 * Declares a second empty Dagger module that contributes no bindings to the graph.
 */
package com.renmero.mobile.android.feature.checkout.di.analytics

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class CheckoutModule
