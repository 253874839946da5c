/*
 * Declares the chained setters a caller uses to configure an alert banner model. Each one returns
 * the builder so calls can be strung together, and AlertBannerModel implements them.
 */
package app.fop.viewmodel;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.renmero.mobile.android.common.ui.widget.AlertBanner;

public interface AlertBannerBuilder {
    AlertBannerBuilder viewId(@IdRes int id);

    AlertBannerBuilder key(@Nullable CharSequence key);

    AlertBannerBuilder title(@NonNull CharSequence title);

    AlertBannerBuilder margin(int margin);

    AlertBannerBuilder titleRes(@StringRes int titleRes);

    AlertBannerBuilder status(AlertBanner.Status status);
}
