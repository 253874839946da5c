package app.order.usecase

import app.download.receipt.DownloadReceiptManager

/**
 * Only stores the download manager privately; the class declares no functions.
 */
open class ReceiptDownloadUseCase(
    private val receiptDownloadManager: DownloadReceiptManager
) {
}
