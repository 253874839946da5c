/*
 * Fluent setter contract for a button row model, where each setter returns the builder so the
 * description, click listener and button text can be chained.
 */
package app.browse.promotion.combo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ComboPromotionButtonModelBuilder {

    ComboPromotionButtonModelBuilder setDescription(@Nullable CharSequence description);

    ComboPromotionButtonModelBuilder setClickListener(View.OnClickListener onClickListener);

    ComboPromotionButtonModelBuilder setButtonText(@NonNull CharSequence comboPromotionButtonText);
}
