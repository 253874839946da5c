package app.fop.viewmodel;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * A builder for a model of a {@code ListSectionHeaderView}.
 */
@SuppressWarnings("unused")
public interface ListSectionHeaderViewBuilder {
    /**
     * The required header text comes from a string resource id, and the margin is a plain int.
     */
    ListSectionHeaderViewBuilder listHeaderTextRes(@StringRes int listHeaderTextRes);

    ListSectionHeaderViewBuilder setOptionalListHeaderText(@Nullable CharSequence listHeaderText);

    ListSectionHeaderViewBuilder margin(int margin);
}
