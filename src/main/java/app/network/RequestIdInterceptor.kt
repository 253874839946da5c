package app.network

import app.ui.CrashReporter
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Keeps track of the last request id sent back by the server.
 */
class RequestIdInterceptor(private val requestIdProvider: RequestIdProvider, private val crashlyticsUtil: CrashReporter, private val host: String?)
  : ApiInterceptor
{
  override fun intercept(chain: Interceptor.Chain): Response
  {
    val request = chain.request()
    // Taken from the request; a null configured host never equals it, so nothing is stored.
    val host = request.url.host

    // Proceed with request
    val response = chain.proceed(request)

    // Store the request id if the host matches.
    if (host == this.host)
    {
      // A missing header leaves the previously stored id unchanged.
      val requestId = response.header("RequestId")

      if(requestId != null)
      {
        requestIdProvider.preferenceStore.requestId = requestId

        crashlyticsUtil.whenEnabled({ it.setCustomKey("Last Request Id", requestId) })
      }
    }

    return response
  }
}
