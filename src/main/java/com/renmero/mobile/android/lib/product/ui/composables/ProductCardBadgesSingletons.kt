/*
 * Builds ProductBadges samples from one sample model, changed with copy: unchanged, with
 * depositPriorityBadge, and with isPromotion false plus outOfStockPriorityBadge.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.runtime.Composable

internal val productCardBadgesLambda1: @Composable () -> Unit = {
  ProductBadges(
      uiModel = sampleProductUIModel("103128859"),
  )
}

/**
 * Passes the same arguments as productCardBadgesLambda1.
 */
internal val productCardBadgesLambda2: @Composable () -> Unit = {
  ProductBadges(
      uiModel = sampleProductUIModel("103128859"),
  )
}

internal val productCardBadgesLambda3: @Composable () -> Unit = {
  ProductBadges(
      uiModel = sampleProductUIModel("103128859").copy(
          priorityBadge = depositPriorityBadge,
      ),
  )
}

/**
 * The nested product copy comes from a second sampleProductUIModel call, so only isPromotion is
 * changed on that product.
 */
internal val productCardBadgesLambda4: @Composable () -> Unit = {
  ProductBadges(
      uiModel = sampleProductUIModel("103128859").copy(
          product = sampleProductUIModel("103128859").product.copy(
              isPromotion = false,
          ),
          priorityBadge = outOfStockPriorityBadge,
      ),
  )
}
