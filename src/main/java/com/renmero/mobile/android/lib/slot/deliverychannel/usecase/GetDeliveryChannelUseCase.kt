/*
 * Contract for loading a DeliveryChannel, with any failure carried as a Throwable inside the
 * returned Result.
 */
package com.renmero.mobile.android.lib.slot.deliverychannel.usecase

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.slot.deliverychannel.model.DeliveryChannel

interface GetDeliveryChannelUseCase {

    suspend fun getDeliveryChannel(forceRefresh: Boolean): Result<DeliveryChannel, Throwable>
}
