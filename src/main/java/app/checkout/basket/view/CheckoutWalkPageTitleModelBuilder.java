package app.checkout.basket.view;

import androidx.annotation.Nullable;

/**
 * A builder interface to ease the construction of {@link CheckoutWalkPageTitleModel}s.
 */
public interface CheckoutWalkPageTitleModelBuilder {
  /**
   * Keys the model by a text id. The result is the builder for chaining.
   */
  CheckoutWalkPageTitleModelBuilder id(@Nullable CharSequence key);

  /**
   * Null is accepted and passed to the text holder as is.
   */
  CheckoutWalkPageTitleModelBuilder pageTitle(@Nullable CharSequence pageTitle);
}
