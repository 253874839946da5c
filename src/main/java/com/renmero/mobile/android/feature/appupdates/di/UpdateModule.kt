/*
 * Declares an empty Hilt module with no bindings.
 */
package com.renmero.mobile.android.feature.appupdates.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn() class UpdateModule
