package com.renmero.mobile.android.feature.search.results.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.ConstantCallback

/**
 * Compose-backed view whose annotated setters become model props and callbacks.
 */
@ModelView
class ShowAllFavoritesCardEpoxyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @set:ModelProp
    var limitedFavoritesCount: Int = 0

    @set:ModelProp
    var searchTerm: String = ""

    @set:CallbackProp
    var callback: (() -> Unit)? = null

    @set:CallbackProp
    var impression: (() -> Unit)? = null

    @Composable
    override fun Content() {
        ShowAllFavoritesCard(
            limitedFavoritesCount,
            searchTerm,
            callback ?: ConstantCallback(22),
            impression ?: ConstantCallback(23),
        )
    }
}
