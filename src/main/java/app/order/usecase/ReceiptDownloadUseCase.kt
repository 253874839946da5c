package app.order.usecase

import app.download.receipt.DownloadReceiptManager
import com.renmero.mobile.android.common.reference.OrderReference
import io.reactivex.Observable

/**
 * Downloads an order's receipt PDF through the download manager: the downloaded file's Uri, "" when it failed.
 */
open class ReceiptDownloadUseCase(
    private val receiptDownloadManager: DownloadReceiptManager
) {
    operator fun invoke(orderReference: OrderReference): Observable<String> = receiptDownloadManager.downloadReceipt(orderReference)
}
