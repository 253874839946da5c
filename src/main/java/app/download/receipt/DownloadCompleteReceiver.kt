package app.download.receipt

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/*
* A Broadcast receiver that forwards the download id received in the intent to the Rx Subject
*/
class DownloadCompleteReceiver constructor(private val manager: DownloadReceiptManager) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The intent is asserted non-null. Broadcasts without a download id extra emit nothing.
        if (intent!!.hasExtra(DownloadManager.EXTRA_DOWNLOAD_ID)) {
            // Reaches downloadCompleted subscribers only while the receiver is registered.
            manager.downloadCompletedSubject.onNext(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1))
        }
    }
}
