package com.renmero.mobile.android.lib.payment.usecase

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.payment.model.Wallet

/**
 * The wallet as [GetWalletUseCase] answers it: the repository's result, unmapped.
 */
typealias WalletResponse = Result<Wallet, Throwable>
