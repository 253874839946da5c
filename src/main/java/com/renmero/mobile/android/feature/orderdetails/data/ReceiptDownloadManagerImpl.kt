/*
 * Downloads an order's PDF receipt through the system DownloadManager and reports completion as an
 * Rx stream. downloadReceipt enqueues an authenticated request built from the current server
 * environment. It then filters a shared stream of completed download ids for its own id. That
 * shared stream registers a broadcast receiver for download-complete intents when its first
 * subscriber arrives and unregisters it when the last one disposes, so concurrent downloads share
 * one receiver.
 */
package com.renmero.mobile.android.feature.orderdetails.data

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.core.content.ContextCompat
import com.renmero.mobile.android.core.common.datamodel.preference.EncryptedPreferenceStore
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.webservices.headers.AuthenticationHeader
import com.renmero.mobile.android.core.webservices.server.ServerSettings
import com.renmero.mobile.android.lib.webservices.server.BranchServerEnvironment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ReceiptDownloadManagerImpl(
    private val context: Context,
    private val downloadManager: DownloadManager,
    private val serverSettings: ServerSettings,
    private val encryptedPreferenceStore: EncryptedPreferenceStore,
) : ReceiptDownloadManager {

    /**
     * Set by registerReceiver on each first subscription and read again when the shared stream is
     * disposed, to unregister it.
     */
    private var downloadCompleteReceiver: BroadcastReceiver? = null

    /**
     * Bridges the BroadcastReceiver callback into Rx; only the receiver pushes into it and it
     * never completes, so each download's stream ends through take(1).
     */
    private val downloadCompletedSubject: PublishSubject<Long> = PublishSubject.create<Long>()
    /**
     * publish().refCount() shares one upstream subscription, so the subscribe and dispose hooks
     * run when subscribers go from zero to one and from one to zero, not once per caller. For
     * example, with two receipts downloading, disposing the first leaves the receiver registered
     * until the second disposes.
     */
    private val downloadCompletedObservable: Observable<Long> = downloadCompletedSubject
        .doOnSubscribe { registerReceiver(it) }
        .doOnDispose { context.unregisterReceiver(downloadCompleteReceiver) }
        .publish()
        .refCount()

    /**
     * The download is enqueued when this is called, not on subscribe. Completions broadcast before
     * anyone subscribes are dropped, because PublishSubject does not replay. The stream keeps only
     * this download's id, takes the first match and gives the downloaded file's content Uri (null, so an error, unless
     * the download succeeded), which the screen opens in a PDF viewer.
     */
    override fun downloadReceipt(orderRef: OrderReference): Observable<Any> {
        // The receipts path is appended straight after the environment url with no separator
        // added, and the reference is inserted through its string form.
        val url = "%sv1/receipts/%s".format(serverSettings.getCurrentEnvironment().url, orderRef)
        Timber.d("PDF Receipt URL: %s", url)
        val authToken = encryptedPreferenceStore.getToken()
        // Every header value is read from the current environment each time. The two access
        // headers get a value only for BranchServerEnvironment and null otherwise, and the banner
        // header carries the environment's display name.
        return downloadManager.enqueue(
            DownloadManager.Request(Uri.parse(url))
                .addRequestHeader("Authorization", AuthenticationHeader.encodeToken(authToken))
                .addRequestHeader("Accept", "application/pdf")
                .addRequestHeader("x-api-key", serverSettings.getCurrentEnvironment().host)
                .addRequestHeader(
                    "AccessPolicy",
                    if (serverSettings.getCurrentEnvironment() is BranchServerEnvironment)
                        "eyJleHBpcmVzIjogIjQ2NzM3NjQ1MzQiLCAidXNlciI6ICJtb2JpbGVvc3AifQ=="
                    else
                        null,
                )
                .addRequestHeader(
                    "AccessSignature",
                    if (serverSettings.getCurrentEnvironment() is BranchServerEnvironment)
                        "FYFE6YBa3rvb5W9YSSwAi+hNXqiuk4/2gFa2iezvZmuzq/7KSUNMnnnu1yq9Giai9Jib6Zuge1mOtwyC5xk5tacgxmDi1gOzAeDfh2LL+D+BLZTPI6GHFvEfiwQ0pILhsN89bR9Gd5hi+4VninXFaJ+BsUt+RKZblCdwIbLuAdSM+biTH3veF635qun2f90bSOQdLwLCVB9AGsaeVBqGmdf9590QICwK9YSCBlCT7nL3L8EtUwaKrlrpcp+u454YO6PApPOmXchvgIoypEIIfeBOAhIAQ1OIYkOTMickHbYwXclMN5e1HUioxJfXe9D1sNYLTjNQvRUdDotBF8/aTw=="
                    else null,
                )
                .addRequestHeader("BannerId", serverSettings.getCurrentEnvironment().displayName)
                .setMimeType("application/pdf"),
        ).let { downloadId -> downloadCompletedObservable.filter { it == downloadId } }
            .take(1)
            .map(downloadManager::getUriForDownloadedFile)
    }

    /**
     * Runs when the shared stream gains its first subscriber, creating a fresh receiver and
     * replacing any stored one.
     */
    private fun registerReceiver(disposable: Disposable) {
        downloadCompleteReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                // Intents without the id extra are ignored. Any other id is pushed to every
                // subscriber, and each download's filter keeps only its own, so ids from unrelated
                // downloads pass through harmlessly.
                if (intent.hasExtra(DownloadManager.EXTRA_DOWNLOAD_ID)) {
                    downloadCompletedSubject.onNext(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1))
                }
            }
        }
        // ContextCompat applies the exported flag on platform versions that require an explicit
        // flag when a receiver is registered at runtime.
        ContextCompat.registerReceiver(
            context,
            downloadCompleteReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED,
        )
    }
}
