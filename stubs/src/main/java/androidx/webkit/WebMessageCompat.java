// Stand-in for androidx.webkit's WebMessageCompat (Google's Maven only): a message's text.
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
