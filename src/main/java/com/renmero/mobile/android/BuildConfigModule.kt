/*
 * Empty Hilt module installed in the singleton component; it binds nothing.
 */
package com.renmero.mobile.android

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BuildConfigModule
