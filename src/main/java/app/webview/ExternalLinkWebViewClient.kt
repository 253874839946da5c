package app.webview

import android.app.Activity
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebViewClient that opens whatever is clicked inside the view through an intent instead of loading it in the view,
 * and blocks file and content links.
 */
class ExternalLinkWebViewClient(private val activity: Activity) : WebViewClient()
{
  /**
   * @param intent
   * intent to start if an activity can handle it.
   */
  fun openIntent(intent: Intent)
  {
    // Without a matching activity startActivity would throw ActivityNotFoundException, so the link
    // is only logged.
    if (intent.resolveActivity(activity.packageManager) != null)
    {
      activity.startActivity(intent)
    }
    else
    {
      timber.log.Timber.e("Cannot handle scheme: ${intent.data?.scheme}")
    }
  }

  /**
   * Always returns true, so the WebView itself never loads a clicked link.
   */
  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean
  {
    val url = request?.url
    val scheme = url?.scheme
    if (scheme != null)
    {
      when (scheme)
      {
        "mailto" ->
        {
          timber.log.Timber.i("Following email link: $url")
          openIntent(Intent(Intent.ACTION_SENDTO, url))
          return true
        }
        "tel" ->
        {
          timber.log.Timber.i("Following phone link: $url")
          openIntent(Intent(Intent.ACTION_DIAL, url))
          return true
        }
        "file", "content" ->
        {
          // Returning true without starting an intent drops file and content links entirely.
          timber.log.Timber.w("Possible attack attempt from web content: $url")
          return true
        }
        "http", "https" ->
        {
          timber.log.Timber.i("Following web link: $url")
          openIntent(Intent(Intent.ACTION_VIEW, url))
          return true
        }
      }
    }

    // Reached for unlisted schemes and also when the request or its scheme is null.
    timber.log.Timber.i("Following link for custom scheme: $url")
    openIntent(Intent(Intent.ACTION_VIEW, url))
    return true
  }
}
