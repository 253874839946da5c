package com.renmero.mobile.android.lib.product.ui.config

import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs

/**
 * View states that carry the [ProductUIConfigs].
 *
 * @see ProductUIConfigsObserver for reactive configuration observation
 */
public interface ProductUIConfigsViewState {
    val productUIConfigs: ProductUIConfigs?
}
