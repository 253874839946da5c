package com.renmero.mobile.android.feature.payments.update

/**
 * A public class with no constructor parameters, members or behaviour.
 */
class UpdateFailedPaymentMapper
