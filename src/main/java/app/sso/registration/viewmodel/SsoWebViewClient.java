/*
 * WebViewClient for the SSO registration web view that checks every page start. When the URL
 * equals the configured redirect URI, it hides the web view and asks the activity's navigator to
 * move on.
 */
package app.sso.registration.viewmodel;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renmero.mobile.android.feature.registration.sso.ui.SsoRegistrationActivity;

public class SsoWebViewClient extends WebViewClient {

    public final Uri redirectUri;
    public final ActivityHolder loader;

    public SsoWebViewClient(Uri redirectUri, ActivityHolder loader) {
        this.redirectUri = redirectUri;
        this.loader = loader;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The base class runs first. The check below compares whole URI strings, so a URL with
        // extra query parameters does not count as the redirect.
        super.onPageStarted(view, url, favicon);

        // Reaching the redirect URI ends the registration flow
        if (Uri.parse(url).equals(redirectUri)) {
            final SsoRegistrationActivity activity = loader.activity;
            activity.hideWebView();
            activity.navigator.navigate(activity, 60);
        }
    }
}
