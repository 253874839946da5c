/*
 * Holds composable lambdas that render ComposableProductCard. The first three use fixed sample
 * models at position 1. The fourth is a BoxScope lambda that takes the position and the model from
 * its caller.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModel

internal val productCardLambda1: @Composable () -> Unit = {
  ComposableProductCard(
      item = sampleProductUIModel("103128859"),
      position = 1,
  )
}

/**
 * Lambdas 2 and 3 differ only in the boolean passed to sampleRegularsProductUIModel.
 */
internal val productCardLambda2: @Composable () -> Unit = {
  ComposableProductCard(
      item = sampleRegularsProductUIModel(2, false),
      position = 1,
  )
}

internal val productCardLambda3: @Composable () -> Unit = {
  ComposableProductCard(
      item = sampleRegularsProductUIModel(2, true),
      position = 1,
  )
}

/**
 * The Int parameter, named it, is passed on as the card position.
 */
internal val productCardLambda4: @Composable BoxScope.(Int, ProductUIModel) -> Unit = { it: Int, item: ProductUIModel ->
  ComposableProductCard(
      item = item,
      position = it,
  )
}
