/*
 * Empty abstract Hilt module for the promotion feature; it declares no bindings.
 */
package com.renmero.mobile.android.feature.promotion.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.hilt.InstallIn

@StabilityInferred(parameters = 1)
@Module
@InstallIn
abstract class PromotionModule
