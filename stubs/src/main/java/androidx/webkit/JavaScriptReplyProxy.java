// Stand-in for androidx.webkit's JavaScriptReplyProxy (Google's Maven only): answers the page through its injected object's onmessage.
package androidx.webkit;

public abstract class JavaScriptReplyProxy {
    public abstract void postMessage(String message);
}
