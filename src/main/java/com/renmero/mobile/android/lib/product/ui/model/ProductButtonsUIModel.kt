/*
 * Holds the settings for a product's button controls: size, position and style, the counter state,
 * optional regulars data, and quick-add and login flags.
 */
package com.renmero.mobile.android.lib.product.ui.model

import com.renmero.mobile.android.lib.product.domain.model.ControlsContainerPosition
import com.renmero.mobile.android.lib.product.domain.model.ControlsContainerStyle
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigsSize

/**
 * Only counterUIModel has to be passed; the rest default to no size, own-line position, default
 * style, no regulars and both flags false.
 */
data class ProductButtonsUIModel(
    val sizeConfig: ProductUIConfigsSize? = null,
    val positionConfig: ControlsContainerPosition = ControlsContainerPosition.OwnLine,
    val styleConfig: ControlsContainerStyle = ControlsContainerStyle.Default,
    val counterUIModel: ProductCounterUIModel,
    val regularsUIModel: ProductRegularsUIModel? = null,
    val showQuickAdd: Boolean = false,
    val isLoggedIn: Boolean = false,
)
