/*
 * Builder contract for a summary row: amount, label and values each return the builder for
 * chaining.
 */
package app.checkout.payment.epoxy;

import androidx.annotation.Nullable;

public interface SummaryRowBuilder {
    SummaryRowBuilder amount(@Nullable CharSequence charSequence);

    SummaryRowBuilder label(@Nullable CharSequence charSequence);

    SummaryRowBuilder values(@Nullable Number... numberArr);
}
