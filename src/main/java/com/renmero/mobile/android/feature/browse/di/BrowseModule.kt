/*
 * Empty Dagger module interface, marked for Hilt installation, declaring no bindings.
 */
package com.renmero.mobile.android.feature.browse.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
interface BrowseModule
