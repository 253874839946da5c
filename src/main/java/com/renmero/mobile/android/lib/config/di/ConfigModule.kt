/*
 * Hilt module installed in the singleton component, declaring no bindings and an empty companion.
 */
package com.renmero.mobile.android.lib.config.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ConfigModule {

    companion object
}
