/*
 * Empty marker interface with no members, so implementers gain nothing through it.
 */
package com.renmero.mobile.android.lib.checkout.model

interface CheckoutSummaryPresenter
