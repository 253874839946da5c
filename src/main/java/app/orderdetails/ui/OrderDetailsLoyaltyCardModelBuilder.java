package app.orderdetails.ui;

import androidx.annotation.Nullable;

/**
 * Setters of OrderDetailsLoyaltyCardModel; each returns this builder for chaining.
 */
public interface OrderDetailsLoyaltyCardModelBuilder {
    OrderDetailsLoyaltyCardModelBuilder setPrimaryText(@Nullable CharSequence charSequence);

    OrderDetailsLoyaltyCardModelBuilder setSecondaryText(@Nullable CharSequence charSequence);
}
