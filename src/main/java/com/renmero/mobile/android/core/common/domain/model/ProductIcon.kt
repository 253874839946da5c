package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An icon shown on a product, such as a certification or a legal badge, with its label.
 */
@Parcelize
data class ProductIcon(
    val imageUrl: String,
    val text: String,
    val type: IconType,
) : Parcelable {

    enum class IconType {
        CERTIFICATION,
        LEGAL
    }
}
