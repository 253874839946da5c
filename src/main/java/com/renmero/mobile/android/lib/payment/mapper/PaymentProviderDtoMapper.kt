/*
 * Declares a memberless class marked @Singleton, so an injector shares one instance within its
 * scope.
 */
package com.renmero.mobile.android.lib.payment.mapper

import javax.inject.Singleton

@Singleton
class PaymentProviderDtoMapper
