// Stand-in for androidx.webkit's WebMessageCompat (androidx.webkit:webkit:1.12.1 is served and loads, but under Robolectric, which has no WebView provider, its isFeatureSupported(WEB_MESSAGE_LISTENER) is false and its addWebMessageListener throws UnsupportedOperationException ("not supported by the current version of the framework and the current WebView APK")): a message's text.
package androidx.webkit;

public class WebMessageCompat {
    private final String data;

    public WebMessageCompat(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
