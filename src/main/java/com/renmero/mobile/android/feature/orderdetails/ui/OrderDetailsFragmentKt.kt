/*
 * Holds an internal string constant for this module's order details UI.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

internal const val ORIGIN_ASSURANCE: String = "Assurance"
