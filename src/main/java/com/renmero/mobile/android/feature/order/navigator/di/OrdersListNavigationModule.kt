/*
 * Declares an abstract Dagger module, installed through Hilt, holding no bindings.
 */
package com.renmero.mobile.android.feature.order.navigator.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
internal abstract class OrdersListNavigationModule
