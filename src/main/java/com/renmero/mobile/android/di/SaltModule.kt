/*
 * Abstract Hilt module for the singleton component, with no bindings declared here.
 */
package com.renmero.mobile.android.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SaltModule
