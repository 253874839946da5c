/*
 * Holds a WalletRepository as a public property and declares no methods of its own.
 */
package com.renmero.mobile.android.feature.wallet.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.payment.network.WalletRepository

@OpenForTesting
class RemovePaymentMethodUseCase(val walletRepository: WalletRepository)
