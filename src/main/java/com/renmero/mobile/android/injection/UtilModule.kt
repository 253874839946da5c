/*
 * Abstract Hilt module in the singleton component with no declared bindings.
 */
package com.renmero.mobile.android.injection

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class UtilModule
