package com.renmero.mobile.android.common.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Empty abstract module that declares no bindings of its own.
 */
@Module
@InstallIn
abstract class CommonModule
