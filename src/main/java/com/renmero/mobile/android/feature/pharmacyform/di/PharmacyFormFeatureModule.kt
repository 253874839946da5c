/*
 * Declares an abstract Dagger module, with @InstallIn, that contains no bindings.
 */
package com.renmero.mobile.android.feature.pharmacyform.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class PharmacyFormFeatureModule
