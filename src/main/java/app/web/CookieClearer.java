/*
 * Removes all WebView cookies, then flushes the cookie store to persistent storage.
 */
package app.web;

import android.webkit.CookieManager;

public class CookieClearer {
    public void clearCookies() {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }
}
