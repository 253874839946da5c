/*
 * Dagger factory that asks its provider for a Context on each get call and returns that Context's
 * download system service.
 */
package app.di

import android.app.DownloadManager
import android.content.Context

class DownloadManagerFactory(private val contextProvider: javax.inject.Provider<Context>) : dagger.internal.Factory<DownloadManager>
{
  override fun get(): DownloadManager
  {
    return contextProvider.get().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
  }
}
