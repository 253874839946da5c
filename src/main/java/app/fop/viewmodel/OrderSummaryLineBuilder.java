/*
 * Declares the chainable setters for an order summary line model: label, amount and an optional
 * text.
 */
package app.fop.viewmodel;

import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public interface OrderSummaryLineBuilder {
    OrderSummaryLineBuilder setLabel(@Nullable CharSequence label);

    OrderSummaryLineBuilder setAmount(@Nullable CharSequence amount);

    OrderSummaryLineBuilder setOptionalSummaryText(@Nullable CharSequence text);
}
