/*
 * Declares a Hilt module installed in the singleton component, with no bindings of its own.
 */
package com.renmero.mobile.android.feature.wallet.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class WalletModule
