/*
 * Empty Hilt module installed in the singleton component, declaring no bindings.
 */
package com.renmero.mobile.android.injection

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ToolbarModule
