/*
 * Adds an optional grid position to the banner contract.
 */
package com.renmero.mobile.android.lib.advertisement.domain.model

public interface PositionedBanner : Banner {
    public val position: Int?
}
