/*
 * Hosts ShowAllFavoritesCard inside a classic View so it can be placed in an Epoxy list. Each
 * property is backed by Compose state, so changing one from its model triggers a recomposition.
 * Content reads the current values and falls back to ConstantCallback instances when a callback is
 * null.
 */
package com.renmero.mobile.android.feature.search.results.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.ConstantCallback

@ModelView
class ShowAllFavoritesCardEpoxyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts at 0 until the model sets it; every write triggers a recomposition.
     */
    @set:ModelProp
    var limitedFavoritesCount: Int by mutableStateOf(0)

    @set:ModelProp
    var searchTerm: String by mutableStateOf("")

    /**
     * This is a callback property, so it may be null; Content then passes a fallback.
     */
    @set:CallbackProp
    var callback: (() -> Unit)? by mutableStateOf(null)

    @set:CallbackProp
    var impression: (() -> Unit)? by mutableStateOf(null)

    @Composable
    override fun Content() {
        // The fallback keeps the card's non-null function parameters satisfied while no callback
        // is bound.
        ShowAllFavoritesCard(
            limitedFavoritesCount,
            searchTerm,
            callback ?: ConstantCallback(22),
            impression ?: ConstantCallback(23),
        )
    }
}
