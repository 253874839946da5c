/*
 * Empty Dagger module installed through Hilt and marked open for testing; it declares no members.
 */
package com.renmero.mobile.android.core.util.rx

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.testing.OpenForTesting

import dagger.Module
import dagger.hilt.InstallIn

@OpenForTesting
@Module
@StabilityInferred(parameters = 1)
@InstallIn
class RxModule
