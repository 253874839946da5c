/*
 * Declares the fluent builder for the unavailable-item detail model: each method sets one property
 * and returns the builder, so calls chain. The @NonNull text setters match the attributes the
 * model requires when added; withId, setMissingQuantity and withSpanSizeOverride accept null.
 * Callbacks are exposed too: onRetry takes a no-argument function, popupListener receives a
 * PopupWindow, and onVisibilityStateChanged takes an Epoxy visibility listener.
 */
package app.orderchanges.ui;

import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.analytics.events2.ProductImpressionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface UnavailableItemDetailViewModelBuilder {
    UnavailableItemDetailViewModelBuilder withId(@Nullable CharSequence key);

    UnavailableItemDetailViewModelBuilder contentDescription(@NonNull CharSequence charSequence);

    UnavailableItemDetailViewModelBuilder enabled(boolean enabled);

    UnavailableItemDetailViewModelBuilder imageUrl(@NonNull CharSequence charSequence);

    UnavailableItemDetailViewModelBuilder impression(ProductImpressionEvent.ProductInfo productInfo);

    UnavailableItemDetailViewModelBuilder setMissingQuantity(@Nullable CharSequence charSequence);

    UnavailableItemDetailViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UnavailableItemViewModel, UnavailableItemView> listener);

    UnavailableItemDetailViewModelBuilder onRetry(Function0<Unit> function0);

    UnavailableItemDetailViewModelBuilder popupListener(Function1<? super PopupWindow, Unit> function1);

    UnavailableItemDetailViewModelBuilder price(@NonNull CharSequence charSequence);

    UnavailableItemDetailViewModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    UnavailableItemDetailViewModelBuilder title(@NonNull CharSequence charSequence);

    UnavailableItemDetailViewModelBuilder unavailableReason(@NonNull CharSequence charSequence);
}
