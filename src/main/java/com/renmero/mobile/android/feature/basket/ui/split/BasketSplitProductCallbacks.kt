/*
 * Extends ProductCallbacks without adding members, so an implementer provides only the inherited
 * ones.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks

interface BasketSplitProductCallbacks : ProductCallbacks
