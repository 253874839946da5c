package com.renmero.mobile.android.feature.recipes.ui.shopforingredients

import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks

/**
 * Product and quick-add callbacks for the shop for ingredients screen.
 */
interface ShopForIngredientsProductCallbacks : ProductCallbacks, QuickAddCallbacks
