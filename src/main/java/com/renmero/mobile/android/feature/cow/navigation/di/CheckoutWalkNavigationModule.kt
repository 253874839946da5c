/*
 * Declares a Hilt module installed in the singleton component, with no bindings in its body.
 */
package com.renmero.mobile.android.feature.cow.navigation.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class CheckoutWalkNavigationModule
