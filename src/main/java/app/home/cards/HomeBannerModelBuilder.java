package app.home.cards;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.model.BannerImage;

/**
 * A builder interface for constructing the {@link HomeBannerEpoxyViewModel}.
 */
public interface HomeBannerModelBuilder  {
    /**
     * Required, along with setBannerImage and setBannerContentDescription. The model throws in addTo
     * if any of the three was never called.
     */
    HomeBannerModelBuilder bannerLoadedCallback(kotlin.jvm.functions.Function0<kotlin.Unit> loadedCallback);

    HomeBannerModelBuilder setKey(@Nullable CharSequence key);

    HomeBannerModelBuilder setBannerImage(@NonNull BannerImage bannerImage);

    HomeBannerModelBuilder setBannerContentDescription(@NonNull CharSequence bannerContentDescription);
    /**
     * Optional. Only whether it is null affects model equality.
     */
    HomeBannerModelBuilder setBannerClickListener(@Nullable View.OnClickListener bannerClickListener);
}
