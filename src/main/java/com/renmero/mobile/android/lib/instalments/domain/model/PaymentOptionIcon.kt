/*
 * Inline value class giving the integer resId its own compile-time type.
 */
package com.renmero.mobile.android.lib.instalments.domain.model

import kotlin.jvm.JvmInline

@JvmInline
value class PaymentOptionIcon(val resId: Int)
