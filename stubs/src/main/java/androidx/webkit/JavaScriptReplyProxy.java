// Stand-in for androidx.webkit's JavaScriptReplyProxy (androidx.webkit:webkit:1.12.1 is served and loads, but under Robolectric, which has no WebView provider, its isFeatureSupported(WEB_MESSAGE_LISTENER) is false and its addWebMessageListener throws UnsupportedOperationException ("not supported by the current version of the framework and the current WebView APK")): answers the page through its injected object's onmessage.
package androidx.webkit;

public abstract class JavaScriptReplyProxy {
    public abstract void postMessage(String message);
}
