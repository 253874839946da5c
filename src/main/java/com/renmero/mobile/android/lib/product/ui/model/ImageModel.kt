/*
 * Image display data: an optional url, a blur flag and amount (0.5 by default), an optional
 * overlay icon, a size and optional paddings.
 */
package com.renmero.mobile.android.lib.product.ui.model

import com.renmero.mobile.android.core.common.domain.model.ProductIcon
import com.renmero.mobile.android.lib.product.domain.model.ContainerPaddingsInPx

data class ImageModel(
    val url: String?,
    val blurImage: Boolean,
    val blurPercentage: Float = 0.5F,
    val overlayIcon: ProductIcon? = null,
    val size: Int,
    val padding: ContainerPaddingsInPx?,
)
