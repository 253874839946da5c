package app.home.cards;

import androidx.annotation.Nullable;

/**
 * A builder interface for constructing the {@link AgeRestrictionBannerViewModel}.
 */
public interface AgeRestrictionBannerModelBuilder  {

    /**
     * Returns the builder itself so calls can be chained. A null key is accepted.
     */
    AgeRestrictionBannerModelBuilder setKey(@Nullable CharSequence key);
}
