/*
 * Intercepts web view navigation on the store selector page and reports results through block as
 * StoreSelectorEvent values. Both shouldOverrideUrlLoading overloads feed handleStoreUri. That
 * method claims URLs under the fixed prefix and extracts the storeId query parameter. A main-frame
 * load error becomes an Error event carrying a localized connectivity message.
 */
package app.store.selector.ui

import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.morrisons.atm.mobile.android.R

open class StoreSelectorWebViewClient(
    val block: (StoreSelectorEvent) -> Unit,
    val resources: Resources
) : WebViewClient() {

    fun handleStoreUri(uri: Uri?): Boolean {
        // A null uri stringifies to "null", which fails the prefix check, so it returns false and
        // the web view loads normally.
        if (uri.toString().startsWith("https://www.grocer.example/handla/")) {
            val storeId: String? = uri?.getQueryParameter("storeId")
            // A matching URL without a storeId is still consumed, but no event is sent.
            if (storeId != null) {
                block.invoke(StoreSelectorEvent.StoreSelected(storeId))
            }
            return true
        }
        return false
    }

    /**
     * Request-based overload for API 24 and above; the string overload below handles older
     * platforms.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url
        return handleStoreUri(uri)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Uri.parse turns the raw string into a Uri, so both overloads go through the same prefix
        // and query handling.
        val uri = Uri.parse(url)
        return handleStoreUri(uri)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // A failed main frame load is reported as a connectivity error.
        super.onReceivedError(view, request, error)
        // Subresource errors are ignored. A null request is still reported, since null == false
        // evaluates to false.
        if (request?.isForMainFrame == false) return

        block.invoke(
            StoreSelectorEvent.Error(
                resources.getString(R.string.error_message_unable_to_connect_to_internet)
            )
        )
    }
}
