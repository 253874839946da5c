/*
 * Declares an empty Hilt module that has no bindings.
 */
package com.renmero.mobile.android.feature.advertisement.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn() internal abstract class AdvertisementModule
