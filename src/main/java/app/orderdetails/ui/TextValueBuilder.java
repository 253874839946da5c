/*
 * Declares chainable setters for optional primary and secondary text, each returning the builder.
 */
package app.orderdetails.ui;

import androidx.annotation.Nullable;

public interface TextValueBuilder {

    TextValueBuilder setPrimaryText(@Nullable CharSequence primaryText);

    TextValueBuilder setSecondaryText(@Nullable CharSequence secondaryText);
}
