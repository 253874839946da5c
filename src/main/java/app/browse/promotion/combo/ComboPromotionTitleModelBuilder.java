/*
 * Chainable setter contract for a title model, with a required title and an optional subtitle.
 */
package app.browse.promotion.combo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ComboPromotionTitleModelBuilder
{

	ComboPromotionTitleModelBuilder setTitle( @NonNull CharSequence comboPromotionTitle );

	ComboPromotionTitleModelBuilder setSubtitle( @Nullable CharSequence subtitle );
}
