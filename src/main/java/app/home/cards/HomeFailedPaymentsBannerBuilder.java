/*
 * Chainable setters for a failed-payments banner; setMessage and setBannerText are separate
 * setters.
 */
package app.home.cards;

import android.view.View;

import androidx.annotation.Nullable;

public interface HomeFailedPaymentsBannerBuilder {
    HomeFailedPaymentsBannerBuilder setMessage(@Nullable CharSequence message);

    HomeFailedPaymentsBannerBuilder setClickListener(View.OnClickListener clickListener);

    HomeFailedPaymentsBannerBuilder setBannerText(@Nullable CharSequence message);
}
