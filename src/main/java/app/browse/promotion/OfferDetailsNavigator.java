/*
 * Opens the offer details screen for a deep link. The promotion query parameter's name comes from
 * a string resource, and its value is parsed into a PromotionReference. That reference travels to
 * OfferDetailsActivity as the "promoId" extra, started from the activity passed in.
 */
package app.browse.promotion;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.reference.PromotionReference;
import com.renmero.mobile.android.feature.browse.ui.promotion.OfferDetailsActivity;

import java.io.Serializable;

import app.di.context.ContextHolder2;
import app.reauth.DeepLinkRouter;

public final class OfferDetailsNavigator implements DeepLinkRouter.UriHandler {
    public final ContextHolder2 context;

    public OfferDetailsNavigator(ContextHolder2 contextHolder) {
        this.context = contextHolder;
    }

    @Override
    public final void handle(Uri uri, Activity activity) {
        ContextHolder2 contextHolder = this.context;
        // The parameter name is looked up through the held context on each call, not cached.
        // Uri.getQueryParameter returns null when the link lacks the parameter.
        PromotionReference promotionReference = PromotionReference.CREATOR.fromString(uri.getQueryParameter(contextHolder.getContext().getString(R.string.uri_query_param_promotion)));
        Intent intent = new Intent(activity, OfferDetailsActivity.class);
        intent.putExtra("promoId", (Serializable) promotionReference);
        activity.startActivity(intent);
    }
}
