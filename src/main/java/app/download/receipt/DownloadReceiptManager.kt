package app.download.receipt

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import app.preference.store.SessionStore
import app.server.environment.ServerSettings
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class DownloadReceiptManager constructor(val context: Context, val downloadManager: DownloadManager, private val serverSettings: ServerSettings, private val preferenceStore: SessionStore) {

    /**
     * Calling unregisterReceiver before registerReceiver has run throws, because this is still
     * uninitialised.
     */
    lateinit var downloadManagerReceiver: BroadcastReceiver

    /**
     * DownloadCompleteReceiver pushes completed download ids into this subject.
     */
    val downloadCompletedSubject: PublishSubject<Long> = PublishSubject.create()
    /**
     * publish().refCount() registers the receiver once for the first subscriber and unregisters it
     * when the last one disposes.
     */
    val downloadCompleted: Observable<Long> = downloadCompletedSubject
        .doOnSubscribe { registerReceiver(it) }
        .doOnDispose { unregisterReceiver() }
        .publish()
        .refCount()

    private fun registerReceiver(disposable: Disposable) {
        downloadManagerReceiver = DownloadCompleteReceiver(this)
        context.registerReceiver(downloadManagerReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    private fun unregisterReceiver() {
        context.unregisterReceiver(downloadManagerReceiver)
    }

}
