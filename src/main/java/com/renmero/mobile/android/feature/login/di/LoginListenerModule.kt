/*
 * Hilt module class with no members, so it supplies no bindings.
 */
package com.renmero.mobile.android.feature.login.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn()
class LoginListenerModule
