/*
 * Declares a Hilt module installed in the singleton component; it declares no provider methods or
 * bindings.
 */
package com.renmero.mobile.android.core.common.analytics.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PageViewIdHolderModule
