package app.download.receipt

import a1.a.a
import android.app.DownloadManager
import io.reactivex.functions.Function

// Maps the download id to the Uri where the file is located, or an empty string
class ReceiptUriMapper constructor(private val manager: DownloadReceiptManager) : Function<Any, String> {
    override fun apply(it: Any): String {
        // Any non-Long input throws ClassCastException here.
        val downloadId = it as Long
        val query = DownloadManager.Query().apply {
            setFilterById(downloadId)
        }
        val cursor = manager.downloadManager.query(query)
        cursor.moveToFirst()
        val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
        val status = cursor.getInt(statusIndex)
        // Only a successful download yields a Uri; pending, running and paused statuses fall
        // through to the empty string.
        when(status) {
            DownloadManager.STATUS_SUCCESSFUL -> {
                // A null Uri from DownloadManager also becomes the empty string.
                return manager.downloadManager.getUriForDownloadedFile(downloadId)?.toString() ?: ""
            }
            DownloadManager.STATUS_FAILED -> {
                val reasonIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
                val reason = cursor.getInt(reasonIndex)
                // Failure reasons not listed here, such as raw HTTP status codes, are not logged.
                when(reason) {
                    DownloadManager.ERROR_CANNOT_RESUME -> a.a("Download Receipt Error: Cannot resume download")
                    DownloadManager.ERROR_DEVICE_NOT_FOUND -> a.a("Download Receipt Error: Device not found")
                    DownloadManager.ERROR_FILE_ALREADY_EXISTS -> a.a("Download Receipt Error: File already exists ")
                    DownloadManager.ERROR_FILE_ERROR -> a.a("Download Receipt Error: File Error ")
                    DownloadManager.ERROR_HTTP_DATA_ERROR -> a.a("Download Receipt Error: HTTP data error ")
                    DownloadManager.ERROR_INSUFFICIENT_SPACE -> a.a("Download Receipt Error: Insufficient space ")
                    DownloadManager.ERROR_TOO_MANY_REDIRECTS -> a.a("Download Receipt Error: Too many redirects ")
                    DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> a.a("Download Receipt Error: Unhandled HTTP code")
                    DownloadManager.ERROR_UNKNOWN -> a.a("Download Receipt Error: Unknown error")
                }
            }
        }
        // Every outcome except a resolved Uri ends here, so callers must test for an empty string.
        return ""
    }
}
