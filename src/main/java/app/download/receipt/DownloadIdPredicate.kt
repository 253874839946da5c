package app.download.receipt

import io.reactivex.functions.Predicate

// Passes only the completed download id that equals downloadId
class DownloadIdPredicate<T : Any>(val downloadId: Long) : Predicate<T> {
    /**
     * Compared with equals, so only a Long of equal value passes.
     */
    override fun test(t: T): Boolean {
        return t == downloadId
    }
}
