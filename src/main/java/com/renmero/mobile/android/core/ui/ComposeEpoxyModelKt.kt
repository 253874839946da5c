/*
 * Builds Epoxy models that host Compose content and adds them to a ModelCollector, and turns a
 * product item and its alternatives state into strings. addComposeEpoxyModel hands its arguments
 * to createComposeEpoxyModel, which constructs the model and then sets its id and, when given, a
 * span-size override.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState

/**
 * The spread in arrayOf copies the vararg keys into a new array, so later changes to a caller's
 * array do not reach the model.
 */
fun createComposeEpoxyModel(
    id: String,
    vararg keys: Any = emptyArray(),
    spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback? = null,
    viewCompositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.Default,
    onVisibilityStateChanged: (() -> Unit)? = null,
    composeFunction: @Composable () -> Unit
): ComposeEpoxyModel = ComposeEpoxyModel(
    keys = arrayOf(*keys),
    viewCompositionStrategy = viewCompositionStrategy,
    composeFunction = composeFunction,
    callback = onVisibilityStateChanged
)
    .apply {
        id(id)
        // spanSizeOverride is called only when a callback is passed; with null it is never called.
        spanSizeOverride?.let { spanSizeOverride(it) }
    }

/**
 * No keys are passed here, so models added this way always get an empty keys array.
 */
fun ModelCollector.addComposeEpoxyModel(
    id: String,
    spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback? = null,
    viewCompositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.Default,
    onVisibilityStateChanged: (() -> Unit)? = null,
    composeFunction: @Composable () -> Unit
) = add(
    createComposeEpoxyModel(
        id = id,
        spanSizeOverride = spanSizeOverride,
        viewCompositionStrategy = viewCompositionStrategy,
        onVisibilityStateChanged = onVisibilityStateChanged,
        composeFunction = composeFunction
    )
)

/**
 * Returns seven strings in a fixed order; a null state becomes the text "null" through Kotlin's
 * nullable toString.
 */
fun toAnalyticsStrings(productItem: ProductItem, state: ProductAlternativesViewState?) = arrayOf(
    productItem.retailerProductId.value,
    productItem.basketInfo.itemQuantity.toString(),
    productItem.basketInfo.maxQuantityReached.toString(),
    productItem.isInList.toString(),
    productItem.isFavorite.toString(),
    productItem.regular.toString(),
    state.toString()
)
