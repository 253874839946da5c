/*
 * Switches MainActivity to a fixed tab, always passing a fresh empty Bundle; the Uri and the
 * calling activity are ignored.
 */
package app.reauth;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.renmero.mobile.android.feature.main.ui.MainActivity;

public final class MainTabNoArgsUriHandler implements DeepLinkRouter.UriHandler {
    public final DeepLinkRouter router;
    public final int tabId;

    public MainTabNoArgsUriHandler(DeepLinkRouter router, int tabId) {
        this.router = router;
        this.tabId = tabId;
    }

    @Override
    public final void handle(Uri uri, Activity fromActivity) {
        // Uses the router's context, so navigation does not depend on the activity that received
        // the link.
        MainActivity.Companion.startNavigationWithArgs(
                this.router.context,
                this.tabId,
                new Bundle()
        );
    }
}
