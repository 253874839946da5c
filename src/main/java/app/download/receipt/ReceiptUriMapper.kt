/*
 * Turns a completed download id into the downloaded file's Uri string by querying the
 * DownloadManager for that id's row. A successful download yields the Uri, and a failed one logs
 * its reason at debug level. Every other outcome yields an empty string, and the cursor is closed
 * on every path.
 */
package app.download.receipt

import timber.log.Timber
import android.app.DownloadManager
import io.reactivex.functions.Function

// Maps the download id to the Uri where the file is located, or an empty string
class ReceiptUriMapper constructor(private val manager: DownloadReceiptManager) : Function<Any, String> {
    override fun apply(it: Any): String {
        // The input is typed Any, so a value that is not a Long throws here.
        val downloadId = it as Long
        val query = DownloadManager.Query().apply {
            setFilterById(downloadId)
        }
        val cursor = manager.downloadManager.query(query)
        // The finally block closes the cursor even on the early returns inside.
        try {
        // An empty query result gives "".
        if (!cursor.moveToFirst()) return ""
        val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
        val status = cursor.getInt(statusIndex)
        // Statuses other than successful or failed, such as pending or running, fall through to
        // the final "".
        when(status) {
            DownloadManager.STATUS_SUCCESSFUL -> {
                // getUriForDownloadedFile can return null, which also maps to "".
                return manager.downloadManager.getUriForDownloadedFile(downloadId)?.toString() ?: ""
            }
            DownloadManager.STATUS_FAILED -> {
                val reasonIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
                val reason = cursor.getInt(reasonIndex)
                // Reason codes not listed here are not logged.
                when(reason) {
                    DownloadManager.ERROR_CANNOT_RESUME -> Timber.d("Download Receipt Error: Cannot resume download")
                    DownloadManager.ERROR_DEVICE_NOT_FOUND -> Timber.d("Download Receipt Error: Device not found")
                    DownloadManager.ERROR_FILE_ALREADY_EXISTS -> Timber.d("Download Receipt Error: File already exists ")
                    DownloadManager.ERROR_FILE_ERROR -> Timber.d("Download Receipt Error: File Error ")
                    DownloadManager.ERROR_HTTP_DATA_ERROR -> Timber.d("Download Receipt Error: HTTP data error ")
                    DownloadManager.ERROR_INSUFFICIENT_SPACE -> Timber.d("Download Receipt Error: Insufficient space ")
                    DownloadManager.ERROR_TOO_MANY_REDIRECTS -> Timber.d("Download Receipt Error: Too many redirects ")
                    DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> Timber.d("Download Receipt Error: Unhandled HTTP code")
                    DownloadManager.ERROR_UNKNOWN -> Timber.d("Download Receipt Error: Unknown error")
                }
            }
        }
        } finally {
            cursor.close()
        }
        return ""
    }
}
