/*
 * An internal class with no body, constructor parameters or members.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.mapper

internal class OrderDetailsPresentationMapper
