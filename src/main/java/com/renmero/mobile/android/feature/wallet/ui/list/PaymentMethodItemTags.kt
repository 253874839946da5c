/*
 * Declares an empty singleton object in the wallet list package; it has no members.
 */
package com.renmero.mobile.android.feature.wallet.ui.list

object PaymentMethodItemTags
