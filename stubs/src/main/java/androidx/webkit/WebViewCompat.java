// Stand-in for androidx.webkit's WebViewCompat (androidx.webkit:webkit:1.12.1 is served and loads, but under Robolectric, which has no WebView provider, its isFeatureSupported(WEB_MESSAGE_LISTENER) is false and its addWebMessageListener throws UnsupportedOperationException ("not supported by the current version of the framework and the current WebView APK")): a web message listener is a JavaScript interface under its name whose postMessage(text) reaches the listener on the main thread when the page's origin matches a rule; the reply calls the object's onmessage({data}).
package androidx.webkit;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import com.google.gson.Gson;
import java.util.Set;

public final class WebViewCompat {

    public interface WebMessageListener {
        void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy);
    }

    private WebViewCompat() {
    }

    public static PackageInfo getCurrentWebViewPackage(Context context) {
        return WebView.getCurrentWebViewPackage();
    }

    public static void addWebMessageListener(WebView webView, String jsObjectName, Set<String> allowedOriginRules, WebMessageListener listener) {
        webView.addJavascriptInterface(new Bridge(webView, jsObjectName, allowedOriginRules, listener), jsObjectName);
    }

    public static void removeWebMessageListener(WebView webView, String jsObjectName) {
        webView.removeJavascriptInterface(jsObjectName);
    }

    /** The object the page sees under the listener's name. */
    public static final class Bridge {
        private final WebView webView;
        private final String name;
        private final Set<String> allowedOriginRules;
        private final WebMessageListener listener;

        Bridge(WebView webView, String name, Set<String> allowedOriginRules, WebMessageListener listener) {
            this.webView = webView;
            this.name = name;
            this.allowedOriginRules = allowedOriginRules;
            this.listener = listener;
        }

        @JavascriptInterface
        public void postMessage(String data) {
            webView.post(() -> {
                Uri page = Uri.parse(String.valueOf(webView.getUrl()));
                Uri origin = Uri.parse(page.getScheme() + "://" + page.getAuthority());
                if (allowed(origin)) {
                    listener.onPostMessage(webView, new WebMessageCompat(data), origin, true, new JavaScriptReplyProxy() {
                        @Override
                        public void postMessage(String message) {
                            String call = name + ".onmessage && " + name + ".onmessage({data: " + new Gson().toJson(message) + "})";
                            webView.post(() -> webView.evaluateJavascript(call, null));
                        }
                    });
                }
            });
        }

        private boolean allowed(Uri origin) {
            for (String rule : allowedOriginRules) {
                Uri allowed = Uri.parse(rule);
                if (rule.equals("*") || (origin.getScheme().equals(allowed.getScheme()) && String.valueOf(origin.getAuthority()).equals(allowed.getAuthority()))) {
                    return true;
                }
            }
            return false;
        }
    }
}
