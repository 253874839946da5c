/*
 * Callback contract for receiving progress updates as an integer value.
 */
package app.progress.listener

interface ProgressListener {
    fun onProgress(progress: Int)
}
