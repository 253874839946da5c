package com.renmero.mobile.android.lib.payment.usecase

import com.renmero.mobile.android.lib.payment.model.CardFormLocation

/**
 * Suspending; the location is resolved per wallet group.
 */
public interface GetCardFormLocationUseCase {

    /**
     * Gets the card form location.
     *
     * @param walletGroupId the id of the wallet group
     */
    public suspend fun getCardFormLocation(walletGroupId: String): CardFormLocation
}
