/*
 * Switches MainActivity to a fixed tab with a Bundle that was prepared when the handler was built;
 * the Uri and calling activity are ignored.
 */
package app.reauth;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.renmero.mobile.android.feature.main.ui.MainActivity;

public final class MainTabUriHandler implements DeepLinkRouter.UriHandler {
    public final DeepLinkRouter router;
    public final int tabId;
    public final Bundle bundle;

    public MainTabUriHandler(DeepLinkRouter router, int tabId, Bundle bundle) {
        this.router = router;
        this.tabId = tabId;
        this.bundle = bundle;
    }

    @Override
    public final void handle(Uri uri, Activity fromActivity) {
        // The same Bundle instance is passed on every call, so its contents are whatever route put
        // there when it built this handler.
        MainActivity.Companion.startNavigationWithArgs(
                this.router.context,
                this.tabId,
                this.bundle
        );
    }
}
