package app.fop.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A builder for a model of a {@code SectionHeaderView}.
 */
@SuppressWarnings("unused")
public interface SectionHeaderBuilder {
    /**
     * Required text goes through setHeaderText, and the optional variant accepts null.
     */
    SectionHeaderBuilder setOptionalHeaderText(@Nullable CharSequence headerText);

    SectionHeaderBuilder setHeaderText(@NonNull CharSequence headerText);
}
