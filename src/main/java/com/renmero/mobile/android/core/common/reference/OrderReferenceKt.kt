/*
 * Publishes NO_ORDER, an OrderReference built from "-1", as a static field on OrderReferenceKt.
 */
@file:JvmName("OrderReferenceKt")

package com.renmero.mobile.android.core.common.reference

@JvmField
val NO_ORDER = OrderReference("-1")
