/*
 * Wraps the payment widget REST client as a singleton and turns each response DTO into a domain
 * model with the matching mapper. One call fetches where a card form lives for a payment method,
 * and the other adds a payment method to the wallet. Nothing is cached, so every call reaches the
 * client.
 */
package com.renmero.mobile.android.feature.wallet.network

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.payment.dto.WalletItemRequestDto
import com.renmero.mobile.android.lib.payment.mapper.CardFormLocationMapper
import com.renmero.mobile.android.lib.payment.mapper.WalletMapper
import com.renmero.mobile.android.lib.payment.model.CardFormLocation
import com.renmero.mobile.android.lib.payment.network.PaymentWidgetRestClient
import javax.inject.Inject
import javax.inject.Singleton

@OpenForTesting
@Singleton
class PaymentWidgetRepository @Inject constructor(
    private val restClient: PaymentWidgetRestClient,
    private val walletMapper: WalletMapper,
    private val cardFormLocationMapper: CardFormLocationMapper,
) {

    /**
     * Goes to the client on every call and maps the returned location through the card form
     * mapper.
     */
    suspend fun getCardFormUrl(paymentMethod: String): CardFormLocation =
        restClient.getCardFormLocation(paymentMethod).let(cardFormLocationMapper::toCardFormLocation)

    /**
     * The method string is wrapped in a request DTO, and the response is mapped to a saved payment
     * method, whose type is inferred from the mapper.
     */
    suspend fun addPaymentToWallet(paymentMethod: String) =
        restClient.addWalletItem(WalletItemRequestDto(paymentMethod)).let(walletMapper::toSavedPaymentMethod)
}
