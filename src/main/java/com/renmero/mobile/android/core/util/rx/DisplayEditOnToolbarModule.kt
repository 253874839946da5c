/*
 * Empty Dagger module, installed through Hilt's InstallIn, that declares no bindings.
 */
package com.renmero.mobile.android.core.util.rx

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.hilt.InstallIn

@Module
@StabilityInferred(parameters = 1)
@InstallIn
class DisplayEditOnToolbarModule
