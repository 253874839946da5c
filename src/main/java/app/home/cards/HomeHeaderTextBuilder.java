/*
 * Chainable setters for header text, each returning the builder.
 */
package app.home.cards;

import androidx.annotation.Nullable;

public interface HomeHeaderTextBuilder {
    HomeHeaderTextBuilder setText(@Nullable CharSequence text);

    HomeHeaderTextBuilder setHeaderText(@Nullable CharSequence homeHeaderText);
}
