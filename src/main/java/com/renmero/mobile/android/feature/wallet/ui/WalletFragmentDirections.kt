/*
 * Holder class that cannot be instantiated; its private constructor and empty companion object
 * expose no members.
 */
package com.renmero.mobile.android.feature.wallet.ui

class WalletFragmentDirections private constructor() {
    companion object {
    }
}
