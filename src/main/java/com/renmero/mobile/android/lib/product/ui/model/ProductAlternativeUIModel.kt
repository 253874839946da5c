/*
 * UI data for the alternatives button: whether it shows, its view state and text, a container
 * style that defaults to Default, and an optional drawable resource icon.
 */
package com.renmero.mobile.android.lib.product.ui.model

import androidx.annotation.DrawableRes
import com.renmero.mobile.android.lib.product.domain.model.ControlsContainerStyle
import com.renmero.mobile.android.lib.product.ui.view.AlternativeProductsButton

data class ProductAlternativeUIModel(
    val showButton: Boolean,
    val alternativesViewState: AlternativeProductsButton.ViewState,
    val buttonText: String,
    val style: ControlsContainerStyle = ControlsContainerStyle.Default,
    @DrawableRes val iconId: Int? = null,
)
