/*
 * Describes one full-width row in an Epoxy list for an unavailable order item: an image with its
 * accessibility text, a title, price and reason, and an optional missing quantity. Callers set
 * attributes through chained setters, and each setter calls onMutation; the required ones also
 * mark a bit in assignedAttributes. addTo then refuses the model unless all five required bits are
 * set. Binding fills a code-built view either fully or, after an earlier model of this class, with
 * only the differing attributes. equals and hashCode cover the same fields, so Epoxy's diffing and
 * its change checks agree.
 */
package app.orderchanges.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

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

/**
 * Implements UnavailableItemMarker so every setter can return this for chaining, and is tied to
 * UnavailableItemDetailView for binding.
 */
public class UnavailableItemDetailViewModel extends EpoxyModel<UnavailableItemDetailView> implements GeneratedModel<UnavailableItemDetailView>, UnavailableItemMarker {
    /**
     * Receives Epoxy's visibility state changes; equals and hashCode count only whether it is set,
     * not which listener it is.
     */
    public OnModelVisibilityStateChangedListener<UnavailableItemDetailViewModel, UnavailableItemDetailView> visibilityStateChangedListener;
    // Bits of the attributes that have been set; required ones are checked in addTo.
    public final BitSet assignedAttributes = new BitSet(7);
    /**
     * Compared in equals, hashCode and diff binding but never written to the view; no setter here
     * assigns it, so it stays null unless set directly.
     */
    public ProductImpressionEvent.ProductInfo impression = null;
    public StringAttributeData title = new StringAttributeData();
    public StringAttributeData price = new StringAttributeData();
    public StringAttributeData unavailableReason = new StringAttributeData();
    public StringAttributeData imageUrl = new StringAttributeData();
    public StringAttributeData contentDescription = new StringAttributeData();
    /**
     * Optional attribute with a null default and no assignment bit, so addTo never requires it.
     */
    public StringAttributeData missingQuantity = new StringAttributeData(null);

    @Override
    public EpoxyModel<UnavailableItemDetailView> id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Per-pixel visibility changes are ignored; only state changes reach the listener.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UnavailableItemDetailView unavailableItemDetailView) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, UnavailableItemDetailView unavailableItemDetailView) {
        // The field is read once, so the null check and the call use the same listener.
        OnModelVisibilityStateChangedListener<UnavailableItemDetailViewModel, UnavailableItemDetailView> listener = this.visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, unavailableItemDetailView, visibilityState);
        }
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The base add and Epoxy's debug validation run first, so the checks below throw only
        // after the add has been attempted.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // Checks run in the order image URL, content description, title, reason, price, and the
        // first missing one is reported. A model with only a title and price set fails on
        // setImageUrl.
        if (!this.assignedAttributes.get(5)) {
            throw new IllegalStateException("A value is required for setImageUrl");
        } else if (!this.assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for contentDescription");
        } else if (!this.assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setTitle");
        } else if (!this.assignedAttributes.get(4)) {
            throw new IllegalStateException("A value is required for setUnavailableReason");
        } else if (!this.assignedAttributes.get(3)) {
            throw new IllegalStateException("A value is required for setPrice");
        }
    }

    @Override
    public void bind(UnavailableItemDetailView unavailableItemDetailView) {
        // Full bind: every attribute, missingQuantity included, is resolved against the view's
        // context and pushed.
        UnavailableItemDetailView unavailableItemDetailView2 = unavailableItemDetailView;
        unavailableItemDetailView2.setImageUrl(this.imageUrl.toString(unavailableItemDetailView2.getContext()));
        CharSequence contentDescriptionText = this.contentDescription.toString(unavailableItemDetailView2.getContext());
        // The content description goes on the image child found by its id, not on the row view
        // itself.
        ImageView imageView = (ImageView) unavailableItemDetailView2.findViewById(R.id.details_item_image);
        imageView.setContentDescription(contentDescriptionText);
        unavailableItemDetailView2.setMissingQuantity(this.missingQuantity.toString(unavailableItemDetailView2.getContext()));
        unavailableItemDetailView2.setTitle(this.title.toString(unavailableItemDetailView2.getContext()));
        unavailableItemDetailView2.setUnavailableReason(this.unavailableReason.toString(unavailableItemDetailView2.getContext()));
        unavailableItemDetailView2.setPrice(this.price.toString(unavailableItemDetailView2.getContext()));
    }

    @Override
    public void bind(UnavailableItemDetailView unavailableItemDetailView, EpoxyModel<?> previouslyBoundModel) {
        UnavailableItemDetailView unavailableItemDetailView2 = unavailableItemDetailView;
        // A previous model of another class, or null, gives no baseline to diff against, so
        // everything is bound.
        if (!(previouslyBoundModel instanceof UnavailableItemDetailViewModel)) {
            bind(unavailableItemDetailView2);
            return;
        }
        UnavailableItemDetailViewModel unavailableItemDetailViewModel = (UnavailableItemDetailViewModel) previouslyBoundModel;
        // Each attribute is pushed only when it differs from the previous model's; if only the
        // price changed, setPrice is the one call made on the view.
        if (imageUrl != null ? !imageUrl.equals(unavailableItemDetailViewModel.imageUrl) : unavailableItemDetailViewModel.imageUrl != null) {
            unavailableItemDetailView2.setImageUrl(this.imageUrl.toString(unavailableItemDetailView2.getContext()));
        }
        if (contentDescription != null ? !contentDescription.equals(unavailableItemDetailViewModel.contentDescription) : unavailableItemDetailViewModel.contentDescription != null) {
            CharSequence contentDescriptionText = this.contentDescription.toString(unavailableItemDetailView2.getContext());
            ImageView imageView = (ImageView) unavailableItemDetailView2.findViewById(R.id.details_item_image);
            imageView.setContentDescription(contentDescriptionText);
        }
        if (missingQuantity != null ? !missingQuantity.equals(unavailableItemDetailViewModel.missingQuantity) : unavailableItemDetailViewModel.missingQuantity != null) {
            unavailableItemDetailView2.setMissingQuantity(this.missingQuantity.toString(unavailableItemDetailView2.getContext()));
        }
        if (impression != null ? !impression.equals(unavailableItemDetailViewModel.impression) : unavailableItemDetailViewModel.impression != null) {
            // the impression does not change the view
            Objects.requireNonNull(unavailableItemDetailView2);
        }
        if (title != null ? !title.equals(unavailableItemDetailViewModel.title) : unavailableItemDetailViewModel.title != null) {
            unavailableItemDetailView2.setTitle(this.title.toString(unavailableItemDetailView2.getContext()));
        }
        if (unavailableReason != null ? !unavailableReason.equals(unavailableItemDetailViewModel.unavailableReason) : unavailableItemDetailViewModel.unavailableReason != null) {
            unavailableItemDetailView2.setUnavailableReason(this.unavailableReason.toString(unavailableItemDetailView2.getContext()));
        }
        if (price != null ? !price.equals(unavailableItemDetailViewModel.price) : unavailableItemDetailViewModel.price != null) {
            unavailableItemDetailView2.setPrice(this.price.toString(unavailableItemDetailView2.getContext()));
        }
    }

    @Override
    public void unbind(UnavailableItemDetailView unavailableItemDetailView) {
    }

    @Override
    public void handlePostBind(UnavailableItemDetailView unavailableItemDetailView, int position) {
        // Asks the base model to verify that bind did not change this model; the position
        // identifies the row in any failure.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        // The row view is created in code from the parent's context rather than inflated, which is
        // why getDefaultLayout throws.
        FrameLayout frameLayout = new UnavailableItemDetailView(viewGroup.getContext());
        // Full width with height taken from content.
        frameLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return frameLayout;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans the whole row in a grid: with 3 columns it returns 3 at any position.
        return totalSpanCount;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, UnavailableItemDetailView unavailableItemDetailView, int position) {
        // Same base check as in handlePostBind, run before binding to catch changes made after the
        // model was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public UnavailableItemMarker setContentDescription(@NonNull CharSequence contentDescription) {
        // onMutation runs before any field changes, so the base model sees the mutation first.
        onMutation();
        // The bit is set before the null check, so a null argument throws but still leaves bit 1
        // marked.
        this.assignedAttributes.set(1);
        if (contentDescription != null) {
            this.contentDescription.setValue(contentDescription);
            return this;
        }
        throw new IllegalArgumentException("contentDescription cannot be null");
    }

    public UnavailableItemMarker setImageUrl(@NonNull CharSequence imageUrl) {
        onMutation();
        // No null check here, unlike the title and content description setters; a null URL is
        // stored and bit 5 still counts as set.
        this.assignedAttributes.set(5);
        this.imageUrl.setValue(imageUrl);
        return this;
    }

    public UnavailableItemMarker setMissingQuantity(@Nullable CharSequence missingQuantity) {
        // No assignment bit is set: the attribute is optional and null is accepted.
        onMutation();
        this.missingQuantity.setValue(missingQuantity);
        return this;
    }

    public UnavailableItemMarker setPrice(@NonNull CharSequence price) {
        onMutation();
        // Marks bit 3, the last one addTo checks.
        this.assignedAttributes.set(3);
        this.price.setValue(price);
        return this;
    }

    public UnavailableItemMarker setTitle(@NonNull CharSequence title) {
        onMutation();
        this.assignedAttributes.set(2);
        if (title != null) {
            this.title.setValue(title);
            return this;
        }
        throw new IllegalArgumentException("title cannot be null");
    }

    public UnavailableItemMarker setUnavailableReason(@NonNull CharSequence unavailableReason) {
        onMutation();
        // Marks bit 4, the reason's slot in addTo's checks.
        this.assignedAttributes.set(4);
        this.unavailableReason.setValue(unavailableReason);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Rejects null and objects of other classes before the base comparison.
        if (!(obj instanceof UnavailableItemDetailViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        Objects.requireNonNull((UnavailableItemDetailViewModel) obj);
        // Listeners are compared by presence only, so two models with different non-null listeners
        // can still be equal.
        if ((this.visibilityStateChangedListener == null) != (((UnavailableItemDetailViewModel) obj).visibilityStateChangedListener == null)) {
            return false;
        }
        ProductImpressionEvent.ProductInfo otherImpression = ((UnavailableItemDetailViewModel) obj).impression;
        // Attributes are compared null-tolerantly in the same order hashCode folds them in;
        // StringAttributeData equality decides whether text differs.
        if (impression != null ? !impression.equals(otherImpression) : otherImpression != null) {
            return false;
        }
        StringAttributeData otherContentDescription = ((UnavailableItemDetailViewModel) obj).contentDescription;
        if (contentDescription != null ? !contentDescription.equals(otherContentDescription) : otherContentDescription != null) {
            return false;
        }
        StringAttributeData otherTitle = ((UnavailableItemDetailViewModel) obj).title;
        if (title != null ? !title.equals(otherTitle) : otherTitle != null) {
            return false;
        }
        StringAttributeData otherPrice = ((UnavailableItemDetailViewModel) obj).price;
        if (price != null ? !price.equals(otherPrice) : otherPrice != null) {
            return false;
        }
        StringAttributeData otherUnavailableReason = ((UnavailableItemDetailViewModel) obj).unavailableReason;
        if (unavailableReason != null ? !unavailableReason.equals(otherUnavailableReason) : otherUnavailableReason != null) {
            return false;
        }
        StringAttributeData otherImageUrl = ((UnavailableItemDetailViewModel) obj).imageUrl;
        if (imageUrl != null ? !imageUrl.equals(otherImageUrl) : otherImageUrl != null) {
            return false;
        }
        StringAttributeData otherMissingQuantity = ((UnavailableItemDetailViewModel) obj).missingQuantity;
        if (missingQuantity != null ? !missingQuantity.equals(otherMissingQuantity) : otherMissingQuantity != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // the zero terms stand for listener slots that are never set
        int result = (((((super.hashCode() * 31) + 0) * 31 + 0) * 31 + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31 + 0) * 31;
        // Stays 0 when missingQuantity is null, matching the null case in equals.
        int missingQuantityHash = 0;
        // Each attribute is added and then multiplied by 31, and missingQuantity is added last,
        // unscaled. Worked start: with a base hash of 1 and a listener set, 1*31*31*31 = 29791,
        // plus 1 gives 29792, and times 31 twice gives 28630112; int overflow simply wraps.
        int resultWithImpression = (result + (impression != null ? impression.hashCode() : 0)) * 31;
        int resultWithContentDescription = (resultWithImpression + (contentDescription != null ? contentDescription.hashCode() : 0)) * 31;
        int resultWithTitle = (resultWithContentDescription + (title != null ? title.hashCode() : 0)) * 31;
        int resultWithPrice = (resultWithTitle + (price != null ? price.hashCode() : 0)) * 31;
        int resultWithUnavailableReason = (resultWithPrice + (unavailableReason != null ? unavailableReason.hashCode() : 0)) * 31;
        int resultWithImageUrl = (resultWithUnavailableReason + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        if (missingQuantity != null) {
            missingQuantityHash = missingQuantity.hashCode();
        }
        return resultWithImageUrl + missingQuantityHash;
    }

    @Override
    public String toString() {
        // The listener is left out, and the base model's own string follows the closing brace.
        StringBuilder builder = new StringBuilder("UnavailableItemDetailViewModel_{impression_ProductInfo=");
        builder.append(this.impression);
        builder.append(", contentDescription_StringAttributeData=");
        builder.append(this.contentDescription);
        builder.append(", title_StringAttributeData=");
        builder.append(this.title);
        builder.append(", price_StringAttributeData=");
        builder.append(this.price);
        builder.append(", unavailableReason_StringAttributeData=");
        builder.append(this.unavailableReason);
        builder.append(", imageUrl_StringAttributeData=");
        builder.append(this.imageUrl);
        builder.append(", missingQuantity_StringAttributeData=");
        builder.append(this.missingQuantity);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
