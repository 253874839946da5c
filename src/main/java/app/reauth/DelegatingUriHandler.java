/*
 * Adapts a UriResolver to a UriHandler: it resolves the Uri to a Destination and then either
 * starts an Activity or switches the main screen to a tab.
 */
package app.reauth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.renmero.mobile.android.feature.main.ui.MainActivity;

public final class DelegatingUriHandler implements DeepLinkRouter.UriHandler{
    public final DeepLinkRouter router;
    public final DeepLinkRouter.UriResolver resolver;

    public DelegatingUriHandler(DeepLinkRouter router, DeepLinkRouter.UriResolver resolver) {
        this.router = router;
        this.resolver = resolver;
    }

    @Override
    public final void handle(Uri uri, Activity activity) {
        // Dereferences router so that a null router fails before the resolver runs.
        this.router.getClass();
        DeepLinkRouter.Destination destination = this.resolver.resolve(uri);
        // activityClass takes precedence; when it is set, tabId and bundle are never looked at.
        if (destination.activityClass != null) {
            Intent intent = new Intent(activity, destination.activityClass);
            intent.setData(uri);
            activity.startActivity(intent);
            return;
        }
        // A Destination with neither an activity nor a tab results in no navigation.
        Integer num = destination.tabId;
        if (num != null) {
            // Tab navigation uses the router's context, not the activity that received the link.
            if (destination.bundle == null) {
                MainActivity.Companion.startNavigation(
                        this.router.context,
                        num
                );
            } else {
                MainActivity.Companion.startNavigationWithArgs(
                        this.router.context,
                        num,
                        destination.bundle
                );
            }
        }
    }
}
