/*
 * Hilt module for the singleton component; it declares no bindings itself.
 */
package com.renmero.mobile.android.service.payment.lib.noop

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class NoOpPaymentModule
