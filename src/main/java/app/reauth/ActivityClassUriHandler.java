/*
 * Opens a fixed Activity class for a deep link, passing the original Uri as the Intent data so the
 * target can read its path and query.
 */
package app.reauth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class ActivityClassUriHandler implements DeepLinkRouter.UriHandler {
    public final Class activityClass;
    public final DeepLinkRouter router;

    public ActivityClassUriHandler(DeepLinkRouter router, Class cls) {
        this.router = router;
        this.activityClass = cls;
    }

    @Override
    public final void handle(Uri uri, Activity fromActivity) {
        // getClass() dereferences router, so a null router throws NullPointerException before any
        // Intent is built.
        this.router.getClass();
        Intent intent = new Intent(fromActivity, this.activityClass);
        intent.setData(uri);
        fromActivity.startActivity(intent);
    }
}
