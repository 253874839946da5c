/*
 * Supplies product UI configs as observable state, plus a suspending call that refreshes them.
 */
package com.renmero.mobile.android.lib.product.domain.repository

import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import kotlinx.coroutines.flow.StateFlow

interface ProductUIConfigsRepository {
    fun observeProductUIConfigs(): StateFlow<ProductUIConfigs?>

    suspend fun updateProductUIConfigs()
}
