/*
 * Opens the customer-information detail screen, passing the static-content query parameter from
 * the deep link as the page id.
 */
package app.reauth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.feature.staticcontent.ui.details.CustomerInformationDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StaticContentUriHandler implements DeepLinkRouter.UriHandler {
    public static final StaticContentUriHandler INSTANCE = new StaticContentUriHandler();

    @Override
    public final void handle(Uri uri, Activity fromActivity) {
        // The activity and the Uri are each checked twice; a null for either throws
        // NullPointerException before anything else runs.
        Intrinsics.checkNotNullParameter(fromActivity, "from");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(fromActivity, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Null when the parameter is absent; throws for non-hierarchical Uris.
        String anchor = uri.getQueryParameter(
                fromActivity.getString(R.string.uri_query_param_static_content)
        );
        Intent intent = new Intent(fromActivity, CustomerInformationDetailActivity.class);
        // A null anchor is still put as the extra, so the detail screen receives a null page id.
        intent.putExtra("extraPageId", anchor);
        fromActivity.startActivity(intent);
    }
}
