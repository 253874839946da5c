/*
 * Deferred action that calls selectStoreAndOpen with the stored link and uri on its owner only
 * when invoked. It is visible only inside this file.
 */
package app.activity.web

import android.net.Uri
import com.renmero.mobile.android.common.activity.UriInterceptorActivity

private class UriInterceptorAction(
    private val link: String,
    private val uri: Uri,
    private val owner: UriInterceptorActivity
) : Function0<Unit> {
    override fun invoke() {
        owner.selectStoreAndOpen(link, uri)
    }
}
