/*
 * Chainable setters for the error display model: title, span size callback, retry click listener
 * and error message, each returning the builder.
 */
package app.booking.threedays;

import android.view.View;

import androidx.annotation.Nullable;

public interface ErrorDisplayModelBuilder {

    ErrorDisplayModelBuilder setTitleText(@Nullable CharSequence title);

    ErrorDisplayModelBuilder setOnVisibilityChanged(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback h);

    ErrorDisplayModelBuilder setClickListener(View.OnClickListener clickListener);

    ErrorDisplayModelBuilder setErrorMessage(String errorMessage);
}
