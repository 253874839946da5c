/*
 * Holds optional top, bottom, left and right container padding values as integers.
 */
package com.renmero.mobile.android.lib.product.domain.model

public data class ContainerPaddingsInPx(
    val top: Int?,
    val bottom: Int?,
    val left: Int?,
    val right: Int?,
)
