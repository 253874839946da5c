// Stand-in for androidx.webkit's WebViewFeature (Google's Maven only): the web message listener is supported, through WebViewCompat's stand-in.
package androidx.webkit;

public final class WebViewFeature {
    public static final String WEB_MESSAGE_LISTENER = "WEB_MESSAGE_LISTENER";

    private WebViewFeature() {
    }

    public static boolean isFeatureSupported(String feature) {
        return WEB_MESSAGE_LISTENER.equals(feature);
    }
}
