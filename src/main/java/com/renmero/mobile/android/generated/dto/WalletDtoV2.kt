/*
 * Wraps a wallet's item list, which may be null, together with a flag for an external wallet. Two
 * wallets are equal when both the flag and the item lists match.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

class WalletDtoV2(
    @SerializedName("walletItems")
    val walletItems: List<WalletItemDtoV2>?,
    @SerializedName("externalWallet")
    val externalWallet: Boolean
) {
    override fun toString(): String {
        return "WalletDtoV2(externalWallet=$externalWallet, " +
                "walletItems=$walletItems)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A null walletItems equals only another null list, not an empty one. Non-null lists are
        // compared in order using WalletItemDtoV2.equals.
        return other is WalletDtoV2 &&
                this.externalWallet == other.externalWallet &&
                this.walletItems == other.walletItems
    }

    /**
     * Example: externalWallet true and walletItems null give 31*0+1 = 1, then 31*1+0 = 31.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (if (externalWallet) 1 else 0)
        result = 31 * result + (walletItems?.hashCode() ?: 0)
        return result
    }
}
