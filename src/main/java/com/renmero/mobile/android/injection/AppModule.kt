/*
 * Empty Hilt module bound to the singleton component with no bindings.
 */
package com.renmero.mobile.android.injection

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AppModule
