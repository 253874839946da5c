// Stand-in for androidx.webkit's WebViewFeature (androidx.webkit:webkit:1.12.1 is served and loads, but under Robolectric, which has no WebView provider, its isFeatureSupported(WEB_MESSAGE_LISTENER) is false and its addWebMessageListener throws UnsupportedOperationException ("not supported by the current version of the framework and the current WebView APK")): the web message listener is supported, through WebViewCompat's stand-in.
package androidx.webkit;

public final class WebViewFeature {
    public static final String WEB_MESSAGE_LISTENER = "WEB_MESSAGE_LISTENER";

    private WebViewFeature() {
    }

    public static boolean isFeatureSupported(String feature) {
        return WEB_MESSAGE_LISTENER.equals(feature);
    }
}
