/*
 * Declares an abstract Dagger module that provides no bindings.
 */
package com.renmero.mobile.android.lib.qrcode.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class QrCodeModule
