/*
 * Holds a card alert banner's text; its type is fixed to Error for every instance.
 */
package com.renmero.mobile.android.core.ui.salt.card.attributes

import com.renmero.mobile.android.core.ui.salt.alert.attributes.SaltAlertBannerType

public class SaltCardAlertBanner(
    public val text: String,
) {

    public val type: SaltAlertBannerType = SaltAlertBannerType.Error

    /**
     * Equality and hash cover text and type, but as type never varies, banners match exactly when
     * their text matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaltCardAlertBanner) return false
        if (text != other.text) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String = "SaltCardAlertBanner(text=$text, type=$type)"
}
