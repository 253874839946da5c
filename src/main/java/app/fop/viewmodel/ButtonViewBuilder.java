package app.fop.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A builder for a model of a {@code ButtonView}.
 */
@SuppressWarnings("unused")
public interface ButtonViewBuilder {
    /**
     * Each setter returns the builder so calls chain; setButtonText is marked non-null, the
     * optional variant accepts null.
     */
    ButtonViewBuilder setOptionalButtonText(@Nullable CharSequence buttonText);

    ButtonViewBuilder setClickListener(View.OnClickListener onClickListener);

    ButtonViewBuilder setButtonText(@NonNull CharSequence buttonText);
}
