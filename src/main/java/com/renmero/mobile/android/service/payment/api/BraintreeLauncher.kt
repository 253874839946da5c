/*
 * Payment launcher contract: attach from a fragment or activity with a string callback, then
 * request a payment with a client token and amount.
 */
package com.renmero.mobile.android.service.payment.api

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

interface BraintreeLauncher {

    fun launchFromFragment(fragment: Fragment, onComplete: (String) -> Unit)

    fun launchFromActivity(activity: AppCompatActivity, onComplete: (String) -> Unit)

    fun requestPayment(clientToken: String, amount: String)
}
