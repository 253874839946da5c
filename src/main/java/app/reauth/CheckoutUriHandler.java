/*
 * Opens the check-user-details screen from the given activity with "CheckoutWalk" set to false;
 * the Uri itself is ignored.
 */
package app.reauth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.renmero.mobile.android.feature.user.ui.CheckUserDetailsToBookActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutUriHandler implements DeepLinkRouter.UriHandler {
    public static final CheckoutUriHandler INSTANCE = new CheckoutUriHandler();

    @Override
    public final void handle(Uri uri, Activity fromActivity) {
        Intrinsics.checkNotNullParameter(fromActivity, "fromActivity");
        Intent intent = new Intent(fromActivity, CheckUserDetailsToBookActivity.class);
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Only this flag is passed, so nothing from the deep link reaches the opened screen.
        intent.putExtra("CheckoutWalk", false);
        fromActivity.startActivity(intent);
    }
}
