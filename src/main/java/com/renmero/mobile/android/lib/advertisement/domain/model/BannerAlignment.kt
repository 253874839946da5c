/*
 * The two horizontal sides, left or right, that a banner can align to.
 */
package com.renmero.mobile.android.lib.advertisement.domain.model

public enum class BannerAlignment {
    LEFT,
    RIGHT,
}
