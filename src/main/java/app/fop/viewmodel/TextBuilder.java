package app.fop.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public interface TextBuilder {
    /**
     * The primary and secondary setters are marked non-null, while setOptionalText accepts null.
     */
    TextBuilder setPrimaryText(@NonNull CharSequence primaryText);

    TextBuilder setOptionalText(@Nullable CharSequence secondaryText);

    TextBuilder setSecondaryText(@NonNull CharSequence secondaryText);
}
