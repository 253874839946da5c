package app.fop.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public interface TextBuilder {
    /**
     * The label and amount setters are marked non-null, while key accepts null.
     */
    TextBuilder taxLabel(@NonNull CharSequence taxLabel);

    TextBuilder key(@Nullable CharSequence key);

    TextBuilder taxAmount(@NonNull CharSequence taxAmount);
}
