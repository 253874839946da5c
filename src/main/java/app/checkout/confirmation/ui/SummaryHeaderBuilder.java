/*
 * Builder contract for a header model: text returns the builder for chaining.
 */
package app.checkout.confirmation.ui;

import androidx.annotation.Nullable;

public interface SummaryHeaderBuilder {
    SummaryHeaderBuilder text(@Nullable CharSequence charSequence);
}
