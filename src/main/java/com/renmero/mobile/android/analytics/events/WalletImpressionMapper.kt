/*
 * Declares a wallet impression mapper class that has no members.
 */
package com.renmero.mobile.android.analytics.events

class WalletImpressionMapper {
}
