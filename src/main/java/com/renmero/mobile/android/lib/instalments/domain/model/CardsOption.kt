/*
 * Immutable card payment settings: icons, a save flag and an optional policy link.
 */
package com.renmero.mobile.android.lib.instalments.domain.model

data class CardsOption(val icons: List<Int>, val savePayments: Boolean, val policyUrl: String?)
