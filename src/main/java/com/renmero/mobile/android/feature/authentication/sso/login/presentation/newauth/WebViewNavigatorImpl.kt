/*
 * Opens a URL by starting LoginActivity with WebBrowserActivityArgs as its extras, so the login
 * screen hosts the web content. @Reusable lets Dagger reuse an instance instead of creating a new
 * one for each injection.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.newauth

import android.content.Context
import android.content.Intent
import com.renmero.mobile.android.core.util.urilauncher.WebViewNavigator
import com.renmero.mobile.android.core.webbrowser.WebBrowserActivityArgs
import dagger.Reusable

@Reusable
internal class WebViewNavigatorImpl : WebViewNavigator {
    override fun openInWebView(from: Context, uriString: String, canCloseWebView: Boolean) {
        from.startActivity(
            Intent(from, LoginActivity::class.java)
                .apply {
                    putExtras(
                        WebBrowserActivityArgs(
                            url = uriString,
                            canCloseWebView = canCloseWebView,
                            false,
                            null
                        ).toBundle()
                    )
                    // The += keeps any flags already set; NEW_TASK is required when from is not an
                    // Activity context.
                    flags += Intent.FLAG_ACTIVITY_NEW_TASK
                }
        )
    }
}
