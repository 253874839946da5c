/*
 * Hilt module for this feature, installed in SingletonComponent, declaring no bindings.
 */
package com.renmero.mobile.android.feature.storeselector.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class StoreSelectorModule {
}
