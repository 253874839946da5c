/*
 * Chainable setters for an error card, each returning the builder. In HomeErrorCardEpoxyViewModel,
 * setTitle feeds the model id, not the title that is shown.
 */
package app.home.cards;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;

public interface HomeErrorCardBuilder {
    HomeErrorCardBuilder setTitle(@Nullable CharSequence title);

    HomeErrorCardBuilder setOnBindListener(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    HomeErrorCardBuilder setIconRes(@DrawableRes int iconRes);

    HomeErrorCardBuilder setTitleRes(@StringRes int stringRes);

    HomeErrorCardBuilder setSubtitleRes(@StringRes int stringRes);
}
