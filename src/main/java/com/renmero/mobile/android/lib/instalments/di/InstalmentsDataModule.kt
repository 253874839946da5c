/*
 * Dagger Hilt module installed in the singleton component; it declares no bindings yet.
 */
package com.renmero.mobile.android.lib.instalments.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class InstalmentsDataModule {
    companion object {
    }
}
