package com.renmero.mobile.android.lib.instalments.dto

/**
 * One payment method group of the version 2 response. The app maps no version 2 group, so it reads
 * none of its fields.
 */
class PaymentMethodGroupV2Dto
