/*
 * Declares an empty abstract Dagger module installed through Hilt, contributing no bindings
 * itself.
 */
package com.renmero.mobile.android.feature.staticcontent.navigation.di

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.hilt.InstallIn

@Module
@StabilityInferred(parameters = 1)
@InstallIn
public abstract class CustomerInformationNavigatorModule
