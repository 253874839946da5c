/*
 * Chainable setters for the empty-list model: a text key for its id and a span-size callback.
 */
package app.orders.ui;

import androidx.annotation.Nullable;

/**
 * Setters that configure an {@link OrdersEmptyListTextViewHolder}.
 */
public interface OrdersEmptyListTextViewHolderBuilder {

  OrdersEmptyListTextViewHolderBuilder key(@Nullable CharSequence key);

  OrdersEmptyListTextViewHolderBuilder boundListener(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback boundListener);
}
