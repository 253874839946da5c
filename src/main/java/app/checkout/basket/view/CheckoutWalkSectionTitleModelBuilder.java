package app.checkout.basket.view;

import androidx.annotation.Nullable;

/**
 * A builder interface to ease the construction of {@link CheckoutWalkSectionTitleModel}s.
 */
public interface CheckoutWalkSectionTitleModelBuilder {
  /**
   * Keys the model by a text id. The result is the builder for chaining.
   */
  CheckoutWalkSectionTitleModelBuilder id(@Nullable CharSequence key);

  /**
   * @param title The title to display in the section header
   */
  CheckoutWalkSectionTitleModelBuilder title(@Nullable CharSequence title);
}
