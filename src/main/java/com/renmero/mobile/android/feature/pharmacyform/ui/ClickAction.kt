/*
 * Alias for a function that takes no arguments and returns Unit.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui

typealias ClickAction = () -> Unit
