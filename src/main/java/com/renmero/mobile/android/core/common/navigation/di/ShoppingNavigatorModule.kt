/*
 * An abstract Hilt module installed in the singleton component; as shown it declares no bindings.
 */
package com.renmero.mobile.android.core.common.navigation.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class ShoppingNavigatorModule
