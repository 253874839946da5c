/*
 * Implements the checkout summary use case by delegating straight to the checkout repository. The
 * repository call runs inside asSingle on the IO dispatcher.
 */
package com.renmero.mobile.android.feature.cow.domain.usecase

import com.renmero.mobile.android.core.util.archcomponents.result.asSingle
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.checkout.model.CheckoutRepository
import com.renmero.mobile.android.lib.cow.domain.usecase.GetCheckoutSummaryUseCase
import java.util.UUID
import javax.inject.Inject

internal class GetCheckoutSummaryUseCaseImpl @Inject constructor(
    private val checkRepository: CheckoutRepository,
    private val appCoroutinesDispatchers: AppCoroutinesDispatchers,
) : GetCheckoutSummaryUseCase {

    /**
     * Both arguments reach the repository unchanged, and the block runs on the ioDispatcher given
     * to asSingle.
     */
    override fun invoke(uuid: UUID, id: String) = asSingle(appCoroutinesDispatchers.ioDispatcher) {
        checkRepository.getCheckoutSummary(uuid, id)
    }
}
