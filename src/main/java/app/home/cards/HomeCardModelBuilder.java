/*
 * Fluent setter contract for the home card model, each method returning the builder so calls can
 * be chained before the model is added.
 */
package app.home.cards;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.renmero.mobile.android.common.ui.widget.AlertBanner;

/**
 * A builder interface for constructing the {@link HomeCardEpoxyViewModel}.
 */
public interface HomeCardModelBuilder  {

    HomeCardModelBuilder setKey(@Nullable CharSequence key);

    HomeCardModelBuilder setVisibilityListener(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    HomeCardModelBuilder setIcon(@DrawableRes int icon);

    HomeCardModelBuilder setShowAlertBanner(boolean showAlertBanner);

    /**
     * A null status is accepted, and bind then leaves the card banner's status as it was.
     */
    HomeCardModelBuilder setAlertBannerStatus(AlertBanner.Status alertBannerStatus);

    /**
     * The title can come from a string resource or from setCardTitle, and whichever is called last
     * decides it.
     */
    HomeCardModelBuilder setCardTitleRes(@StringRes int cardTitleStringRes);

    HomeCardModelBuilder setCardTitle(@Nullable CharSequence cardTitle);

    HomeCardModelBuilder setCardSubtitleRes(@StringRes int cardSubtitleStringRes);

    HomeCardModelBuilder setCardSubtitle(@Nullable CharSequence cardSubtitle);

    /**
     * The alert text can only come from a string resource; there is no plain-text variant.
     */
    HomeCardModelBuilder setAlertBannerTextRes(@StringRes int alertBannerTextStringRes);

    /**
     * The listener is optional, and a null one is simply stored.
     */
    HomeCardModelBuilder setClickListener(View.OnClickListener clickListener);
}
