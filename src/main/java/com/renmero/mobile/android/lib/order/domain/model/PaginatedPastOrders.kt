/*
 * Holds one page of past orders with a nullable continuation token, a retention period and
 * optional taxation, all passed in through the assisted factory.
 */
package com.renmero.mobile.android.lib.order.domain.model

import com.renmero.mobile.android.core.common.domain.Taxation
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PaginatedPastOrders @AssistedInject constructor(
    @Assisted val orders: LinkedHashMap<*, *>,
    @Assisted val continuationToken: String?,
    @Assisted val retentionPeriod: String,
    @Assisted val taxation: Taxation?
) {
    /**
     * Dagger generates this factory; callers supply every argument themselves.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            orders: LinkedHashMap<*, *>,
            continuationToken: String?,
            retentionPeriod: String,
            taxation: Taxation?
        ): PaginatedPastOrders
    }
}
