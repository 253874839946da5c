/*
 * Exposes receipt download as a callable use case that takes an order reference and returns the
 * download manager's Observable unchanged. Being an operator invoke, it is called as
 * useCase(reference).
 */
package com.renmero.mobile.android.feature.orderdetails.domain.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.orderdetails.data.ReceiptDownloadManager
import com.renmero.mobile.android.core.common.reference.OrderReference
import io.reactivex.Observable

@OpenForTesting
open class GetOrderReceiptUseCase(
    private val receiptDownloadManager: ReceiptDownloadManager
) {
    /** The order's receipt, downloaded; it emits once the download completes. */
    open operator fun invoke(orderReference: OrderReference): Observable<Any> = receiptDownloadManager.downloadReceipt(orderReference)
}
