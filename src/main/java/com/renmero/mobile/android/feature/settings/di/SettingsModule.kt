/*
 * Declares a Dagger module, installed via Hilt, whose class body is empty.
 */
package com.renmero.mobile.android.feature.settings.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
class SettingsModule
