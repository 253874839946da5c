/*
 * Declares a class with no members, state or behavior.
 */
package com.renmero.mobile.android.feature.voucher.data.model

class VoucherConverter
