/*
 * Declares the chained setters for the orders header model; each returns the builder so calls can
 * be strung together.
 */
package app.orders.ui;

import androidx.annotation.Nullable;

public interface OrdersHeaderModelBuilder {

  OrdersHeaderModelBuilder title(String title);

  OrdersHeaderModelBuilder setTitleText(@Nullable CharSequence titleText);

  OrdersHeaderModelBuilder setItemHandler(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback onModelBoundListener);
}
