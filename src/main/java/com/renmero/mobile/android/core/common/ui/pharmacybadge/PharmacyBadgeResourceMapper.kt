/*
 * A one-method contract reporting whether a badge resource exists.
 */
package com.renmero.mobile.android.core.common.ui.pharmacybadge

interface PharmacyBadgeResourceMapper {
    fun hasBadgeResource(): Boolean
}
