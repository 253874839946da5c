/*
 * Holds the data for one full-width list row showing an item's image, title, price, reason text
 * and an optional missing quantity, and pushes it onto an UnavailableItemView built in code.
 * Callers fill it through chained builder methods; each calls onMutation first, and the five
 * required text setters also mark a bit in assignedAttributes. addTo then rejects the model if any
 * required bit is missing. Binding either sets every property or, given a previous model of this
 * type, only those that differ. equals and hashCode compare the same attributes, so the list can
 * tell changed rows apart.
 */
package app.orderchanges.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.morrisons.atm.mobile.android.R;

import java.util.BitSet;
import java.util.Objects;

import app.analytics.events2.ProductImpressionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances are filled through the builder methods, added with addTo and then only read while
 * bound; handlePreBind and handlePostBind check that nothing changed in between.
 */
public class UnavailableItemViewModel extends EpoxyModel<UnavailableItemView> implements GeneratedModel<UnavailableItemView>, UnavailableItemDetailViewModelBuilder {
  /**
   * Bits 2 to 6 record which required attributes were set: 2 content description, 3 title, 4
   * price, 5 unavailable reason, 6 image URL. Nothing here clears a bit, so once set it stays set.
   */
  public final BitSet assignedAttributes = new BitSet(10);
  /**
   * Compared in equals, hashCode and the diffing bind, but no view setter receives it;
   * impression() hands it back to callers.
   */
  public ProductImpressionEvent.ProductInfo impression_ProductInfo = null;
  public boolean timeRestrictedItemIsVisible_Boolean = false;
  public StringAttributeData contentDescription_StringAttributeData = new StringAttributeData();
  public StringAttributeData title_StringIdAttributeData = new StringAttributeData();
  public StringAttributeData price_StringIdAttributeData = new StringAttributeData();
  public StringAttributeData unavailableReason_StringIdAttributeData = new StringAttributeData();
  public StringAttributeData imageUrl_StringAttributeData = new StringAttributeData();
  /**
   * Starts from a null default and has no bit in assignedAttributes, so a row may leave it unset
   * and still pass addTo.
   */
  public StringAttributeData missingQuantity_StringAttributeData = new StringAttributeData(null);
  /**
   * Read only in onVisibilityStateChanged; while null, visibility changes are ignored.
   */
  public OnModelVisibilityStateChangedListener<UnavailableItemViewModel, UnavailableItemView> onVisibilityStateChangedListener_EpoxyGeneratedModel;
  /**
   * Both callbacks are compared only by whether they are null, in equals, hashCode and the diffing
   * bind alike.
   */
  public Function1<? super PopupWindow, Unit> popupListener_Function1 = null;
  public Function0<Unit> detachCallback_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Each check fails if its setter was never called, even when the value given was empty. The
    // order decides the message: with only the title set, the image URL check throws first.
    if (!assignedAttributes.get(6)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for contentDescription");
    }
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes.get(5)) {
      throw new IllegalStateException("A value is required for setUnavailableReason");
    }
    if (!assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    // The view gets match-parent width and wrap-content height, so it spans the list's full width.
    FrameLayout view = new UnavailableItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // buildView supplies the view, so any path that asks this model for a layout resource ends
    // here with an exception.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UnavailableItemView object,
      final int position) {
    // Relies on every setter calling onMutation; a setter call between addTo and binding makes
    // this check fail.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(UnavailableItemView object) {
    // Clears both callbacks so a recycled view no longer holds this model's lambdas; the text
    // properties are left for the next bind to overwrite.
    object.setOnShown(null);
    object.setOnDismiss(null);
  }

  @Override
  public void handlePostBind(UnavailableItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyModel<UnavailableItemView> id(long id) {
    // Narrows the return type to this model's base type while keeping the base id handling.
    super.id(id);
    return this;
  }

  @Override
  public UnavailableItemDetailViewModelBuilder withId(@Nullable CharSequence key) {
    // Delegates to the base id(CharSequence) and returns this, so calls keep chaining on the
    // builder interface.
    id(key);
    return this;
  }

  @Override
  public UnavailableItemDetailViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UnavailableItemViewModel, UnavailableItemView> listener_) {
    // Each setter calls onMutation before writing, so a change to a model that may no longer be
    // modified is rejected before any field moves.
    onMutation();
    this.onVisibilityStateChangedListener_EpoxyGeneratedModel = listener_;
    return this;
  }

  public ProductImpressionEvent.ProductInfo impression() {
    return impression_ProductInfo;
  }

  @Override
  public UnavailableItemDetailViewModelBuilder impression(
      ProductImpressionEvent.ProductInfo impression_) {
    onMutation();
    this.impression_ProductInfo = impression_;
    return this;
  }

  @Override
  public UnavailableItemDetailViewModelBuilder enabled(
      boolean timeRestrictedItemIsVisible_) {
    // The enabled flag is stored as the time-restricted icon's visibility; both bind paths pass it
    // to setTimeRestrictedIconVisible.
    onMutation();
    this.timeRestrictedItemIsVisible_Boolean = timeRestrictedItemIsVisible_;
    return this;
  }

  @Override
  public UnavailableItemDetailViewModelBuilder contentDescription(
      @NonNull CharSequence contentDescription_) {
    onMutation();
    // The bit is set before the null check. A null argument therefore still throws, yet leaves the
    // bit set and the earlier value in place.
    assignedAttributes.set(2);
    if (contentDescription_ == null) {
      throw new IllegalArgumentException("contentDescription cannot be null");
    }
    this.contentDescription_StringAttributeData.setValue(contentDescription_);
    return this;
  }

  @Override
  public UnavailableItemDetailViewModelBuilder title(@NonNull CharSequence title) {
    onMutation();
    assignedAttributes.set(3);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringIdAttributeData.setValue(title);
    return this;
  }

  @Override
  public UnavailableItemDetailViewModelBuilder price(@NonNull CharSequence price) {
    onMutation();
    assignedAttributes.set(4);
    // The value goes to setValue without a null check here, and the same holds for the reason and
    // image URL setters.
    this.price_StringIdAttributeData.setValue(price);
    return this;
  }

  @Override
  public UnavailableItemDetailViewModelBuilder unavailableReason(
      @NonNull CharSequence unavailableReason) {
    onMutation();
    assignedAttributes.set(5);
    this.unavailableReason_StringIdAttributeData.setValue(unavailableReason);
    return this;
  }

  @Override
  public UnavailableItemDetailViewModelBuilder imageUrl(@NonNull CharSequence imageUrl) {
    onMutation();
    assignedAttributes.set(6);
    this.imageUrl_StringAttributeData.setValue(imageUrl);
    return this;
  }

  public UnavailableItemDetailViewModelBuilder setMissingQuantity(
      @androidx.annotation.Nullable CharSequence missingQuantity) {
    onMutation();
    // No bit is set, so addTo never requires this attribute, and a null argument is allowed.
    missingQuantity_StringAttributeData.setValue(missingQuantity);
    return this;
  }

  @Override
  public UnavailableItemDetailViewModelBuilder popupListener(
      Function1<? super PopupWindow, Unit> popupListener) {
    onMutation();
    // Kept for setOnShown on the view; only its presence counts in equals.
    this.popupListener_Function1 = popupListener;
    return this;
  }

  @Override
  public UnavailableItemDetailViewModelBuilder onRetry(Function0 detachCallback) {
    onMutation();
    // The retry callback is stored as the detach callback, which both bind paths hand to
    // setOnDismiss.
    this.detachCallback_Function0 = detachCallback;
    return this;
  }

  @Override
  public UnavailableItemDetailViewModelBuilder withSpanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Forwards to the base spanSizeOverride and returns this so the chain stays on the builder
    // interface.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void bind(UnavailableItemView object, EpoxyModel<?> previousModel) {
    // A previous model of another type gives no baseline to compare with, so every property is
    // set.
    if (!(previousModel instanceof UnavailableItemViewModel)) {
      bind(object);
      return;
    }
    // From here the view still shows the previous model's values, so each property is pushed only
    // when it differs. For example, if only the price text changed, only setPrice runs.
    UnavailableItemViewModel that = (UnavailableItemViewModel) previousModel;
    if (imageUrl_StringAttributeData != null ? !imageUrl_StringAttributeData.equals(that.imageUrl_StringAttributeData) : that.imageUrl_StringAttributeData != null) {
      object.setImageUrl(imageUrl_StringAttributeData.toString(object.getContext()));
    }
    if (contentDescription_StringAttributeData != null ? !contentDescription_StringAttributeData.equals(that.contentDescription_StringAttributeData) : that.contentDescription_StringAttributeData != null) {
      // The content description is set on the image view found by its ID inside the row, not on
      // the row itself.
      CharSequence contentDescription = contentDescription_StringAttributeData.toString(object.getContext());
      Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
      ImageView imageView = (ImageView) object.findViewById(R.id.item_image);
      Intrinsics.checkNotNullExpressionValue(imageView, "item_image");
      imageView.setContentDescription(contentDescription);
    }
    if (missingQuantity_StringAttributeData != null ? !missingQuantity_StringAttributeData.equals(that.missingQuantity_StringAttributeData) : that.missingQuantity_StringAttributeData != null) {
      object.setMissingQuantity(missingQuantity_StringAttributeData.toString(object.getContext()));
    }
    if (impression_ProductInfo != null ? !impression_ProductInfo.equals(that.impression_ProductInfo) : that.impression_ProductInfo != null) {
      Objects.requireNonNull(object);
    }
    if (title_StringIdAttributeData != null ? !title_StringIdAttributeData.equals(that.title_StringIdAttributeData) : that.title_StringIdAttributeData != null) {
      object.setTitle(title_StringIdAttributeData.toString(object.getContext()));
    }
    if (unavailableReason_StringIdAttributeData != null ? !unavailableReason_StringIdAttributeData.equals(that.unavailableReason_StringIdAttributeData) : that.unavailableReason_StringIdAttributeData != null) {
      object.setUnavailableReason(unavailableReason_StringIdAttributeData.toString(object.getContext()));
    }
    // Only a change between null and non-null reaches the view; two different non-null listeners
    // count as the same here.
    if ((popupListener_Function1 == null) != (that.popupListener_Function1 == null)) {
      object.setOnShown(popupListener_Function1);
    }
    if (timeRestrictedItemIsVisible_Boolean != that.timeRestrictedItemIsVisible_Boolean) {
      object.setTimeRestrictedIconVisible(timeRestrictedItemIsVisible_Boolean);
    }
    if (price_StringIdAttributeData != null ? !price_StringIdAttributeData.equals(that.price_StringIdAttributeData) : that.price_StringIdAttributeData != null) {
      object.setPrice(price_StringIdAttributeData.toString(object.getContext()));
    }
    if ((detachCallback_Function0 == null) != (that.detachCallback_Function0 == null)) {
      object.setOnDismiss(detachCallback_Function0);
    }
  }

  @Override
  public void bind(UnavailableItemView object) {
    // Sets every property, null callbacks included, in the same order as the diffing path.
    object.setImageUrl(imageUrl_StringAttributeData.toString(object.getContext()));
    CharSequence contentDescription = contentDescription_StringAttributeData.toString(object.getContext());
    Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
    ImageView imageView = (ImageView) object.findViewById(R.id.item_image);
    Intrinsics.checkNotNullExpressionValue(imageView, "item_image");
    imageView.setContentDescription(contentDescription);
    object.setMissingQuantity(missingQuantity_StringAttributeData.toString(object.getContext()));
    object.setTitle(title_StringIdAttributeData.toString(object.getContext()));
    object.setUnavailableReason(unavailableReason_StringIdAttributeData.toString(object.getContext()));
    object.setOnShown(popupListener_Function1);
    object.setTimeRestrictedIconVisible(timeRestrictedItemIsVisible_Boolean);
    object.setPrice(price_StringIdAttributeData.toString(object.getContext()));
    object.setOnDismiss(detachCallback_Function0);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UnavailableItemView object) {
    // With no listener set, the state change is dropped.
    if (onVisibilityStateChangedListener_EpoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_EpoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnavailableItemView object) {
    // No visibility-changed listener is kept by this model.
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UnavailableItemViewModel)) return false;
    // The base model's own state is compared first, then this model's attributes.
    if (!super.equals(o)) return false;
    UnavailableItemViewModel that = (UnavailableItemViewModel) o;
    Objects.requireNonNull(that);
    // Listeners count only by presence, matching the diffing bind and hashCode.
    if ((onVisibilityStateChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_EpoxyGeneratedModel == null)) return false;
    if (impression_ProductInfo != null ? !impression_ProductInfo.equals(that.impression_ProductInfo) : that.impression_ProductInfo != null) return false;
    if (timeRestrictedItemIsVisible_Boolean != that.timeRestrictedItemIsVisible_Boolean) return false;
    if (contentDescription_StringAttributeData != null ? !contentDescription_StringAttributeData.equals(that.contentDescription_StringAttributeData) : that.contentDescription_StringAttributeData != null) return false;
    if (title_StringIdAttributeData != null ? !title_StringIdAttributeData.equals(that.title_StringIdAttributeData) : that.title_StringIdAttributeData != null) return false;
    if (price_StringIdAttributeData != null ? !price_StringIdAttributeData.equals(that.price_StringIdAttributeData) : that.price_StringIdAttributeData != null) return false;
    if (unavailableReason_StringIdAttributeData != null ? !unavailableReason_StringIdAttributeData.equals(that.unavailableReason_StringIdAttributeData) : that.unavailableReason_StringIdAttributeData != null) return false;
    if (imageUrl_StringAttributeData != null ? !imageUrl_StringAttributeData.equals(that.imageUrl_StringAttributeData) : that.imageUrl_StringAttributeData != null) return false;
    if (missingQuantity_StringAttributeData != null ? !missingQuantity_StringAttributeData.equals(that.missingQuantity_StringAttributeData) : that.missingQuantity_StringAttributeData != null) return false;
    if ((popupListener_Function1 == null) != (that.popupListener_Function1 == null)) return false;
    if ((detachCallback_Function0 == null) != (that.detachCallback_Function0 == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike; for instance, two models differing only in
    // which non-null popup listener they hold get the same hash, because each listener adds 1 or
    // 0.
    int result = super.hashCode();
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (onVisibilityStateChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (0);
    result = 31 * result + (impression_ProductInfo != null ? impression_ProductInfo.hashCode() : 0);
    result = 31 * result + (timeRestrictedItemIsVisible_Boolean ? 1 : 0);
    result = 31 * result + (contentDescription_StringAttributeData != null ? contentDescription_StringAttributeData.hashCode() : 0);
    result = 31 * result + (title_StringIdAttributeData != null ? title_StringIdAttributeData.hashCode() : 0);
    result = 31 * result + (price_StringIdAttributeData != null ? price_StringIdAttributeData.hashCode() : 0);
    result = 31 * result + (unavailableReason_StringIdAttributeData != null ? unavailableReason_StringIdAttributeData.hashCode() : 0);
    result = 31 * result + (imageUrl_StringAttributeData != null ? imageUrl_StringAttributeData.hashCode() : 0);
    result = 31 * result + (missingQuantity_StringAttributeData != null ? missingQuantity_StringAttributeData.hashCode() : 0);
    result = 31 * result + (popupListener_Function1 != null ? 1 : 0);
    result = 31 * result + (detachCallback_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the title, price and reason entries are labelled
    // with StringAttributeData names rather than their field names.
    return "UnavailableItemViewModel_{" +
        "impression_ProductInfo=" + impression_ProductInfo +
        ", timeRestrictedItemIsVisible_Boolean=" + timeRestrictedItemIsVisible_Boolean +
        ", contentDescription_StringAttributeData=" + contentDescription_StringAttributeData +
        ", title_StringAttributeData=" + title_StringIdAttributeData +
        ", price_StringAttributeData=" + price_StringIdAttributeData +
        ", unavailableReason_StringAttributeData=" + unavailableReason_StringIdAttributeData +
        ", imageUrl_StringAttributeData=" + imageUrl_StringAttributeData +
        ", missingQuantity_StringAttributeData=" + missingQuantity_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full span count, so in a grid the row fills a whole line: with 2 columns it
    // returns 2.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Returns a fixed 0 rather than a layout-based type, since asking for the layout would throw
    // in getDefaultLayout.
    return 0;
  }
}
