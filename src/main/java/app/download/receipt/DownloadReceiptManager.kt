/*
 * Downloads order receipt PDFs through the system DownloadManager and reports completions on one
 * shared Rx stream. A DownloadCompleteReceiver, registered while that stream has subscribers,
 * pushes each completed id into downloadCompletedSubject. downloadReceipt enqueues a request,
 * waits for its own id, and maps that id to a file Uri via ReceiptUriMapper.
 */
package app.download.receipt

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import app.preference.store.SessionStore
import app.prefs.AuthenticationToken
import com.renmero.mobile.android.common.reference.OrderReference
import app.server.environment.ServerSettings
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class DownloadReceiptManager constructor(val context: Context, val downloadManager: DownloadManager, private val serverSettings: ServerSettings, private val preferenceStore: SessionStore) {

    /**
     * Set in registerReceiver and read by unregisterReceiver, so unregistering relies on a prior
     * registration.
     */
    lateinit var downloadManagerReceiver: BroadcastReceiver

    val downloadCompletedSubject: PublishSubject<Long> = PublishSubject.create()
    /**
     * publish().refCount() shares one upstream, so the receiver is registered on the first
     * subscription and unregistered when the last subscriber disposes.
     */
    val downloadCompleted: Observable<Long> = downloadCompletedSubject
        .doOnSubscribe { registerReceiver(it) }
        .doOnDispose { unregisterReceiver() }
        .publish()
        .refCount()

    /**
     * Enqueues the order's receipt PDF (`v1/receipts/{order}` of the current server, with the user's token) and emits,
     * once the download manager reports this download complete, the downloaded file's Uri, or "" when it failed.
     */
    fun downloadReceipt(orderReference: OrderReference): Observable<String> {
        // No separator is inserted, so currentUrl must end with "/" for the path to read
        // .../v1/receipts/{value}.
        val url = "%sv1/receipts/%s".format(serverSettings.currentUrl, orderReference.value)
        val downloadId = downloadManager.enqueue(
            DownloadManager.Request(Uri.parse(url))
                .addRequestHeader("Authorization", AuthenticationToken(preferenceStore.getSessionKey()).toString())
                .addRequestHeader("Accept", "application/pdf")
                .setMimeType("application/pdf")
        )
        // take(1) completes after this id's event, which also drops this subscriber from the
        // shared stream.
        return downloadCompleted.filter(DownloadIdPredicate(downloadId)).take(1).map(ReceiptUriMapper(this))
    }

    private fun registerReceiver(disposable: Disposable) {
        downloadManagerReceiver = DownloadCompleteReceiver(this)
        context.registerReceiver(downloadManagerReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    private fun unregisterReceiver() {
        context.unregisterReceiver(downloadManagerReceiver)
    }

}
