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
    UnavailableItemDetailViewModelBuilder setContentDescription(@NonNull CharSequence charSequence);

    UnavailableItemDetailViewModelBuilder setEnabled(boolean enabled);

    UnavailableItemDetailViewModelBuilder setImageUrl(@NonNull CharSequence charSequence);

    UnavailableItemDetailViewModelBuilder setImpression(ProductImpressionEvent.ProductInfo productInfo);

    UnavailableItemDetailViewModelBuilder setMissingQuantity(@Nullable CharSequence charSequence);

    UnavailableItemDetailViewModelBuilder setOnBoundListener(OnModelVisibilityStateChangedListener<UnavailableItemViewModel, UnavailableItemView> listener);

    UnavailableItemDetailViewModelBuilder setOnRetry(Function0<Unit> function0);

    UnavailableItemDetailViewModelBuilder setPopupListener(Function1<? super PopupWindow, Unit> function1);

    UnavailableItemDetailViewModelBuilder setPrice(@NonNull CharSequence charSequence);

    UnavailableItemDetailViewModelBuilder setStyle(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    UnavailableItemDetailViewModelBuilder setTitle(@NonNull CharSequence charSequence);

    UnavailableItemDetailViewModelBuilder setUnavailableReason(@NonNull CharSequence charSequence);
}
