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
 * Epoxy model for one unavailable-item row. The view is built in code, not from a layout. Setters
 * return UnavailableItemMarker rather than the builder interface.
 */
public class UnavailableItemDetailViewModel extends EpoxyModel<UnavailableItemDetailView> implements GeneratedModel<UnavailableItemDetailView>, UnavailableItemMarker {
    public OnModelVisibilityStateChangedListener<UnavailableItemDetailViewModel, UnavailableItemDetailView> visibilityStateChangedListener;
    // Bits of the attributes that have been set; required ones are checked in addTo.
    public final BitSet assignedAttributes = new BitSet(7);
    /**
     * Has no setter in this class. It is compared, hashed and printed, but bind never pushes it to
     * the view.
     */
    public ProductImpressionEvent.ProductInfo impression = null;
    public StringAttributeData title = new StringAttributeData();
    public StringAttributeData price = new StringAttributeData();
    public StringAttributeData unavailableReason = new StringAttributeData();
    public StringAttributeData imageUrl = new StringAttributeData();
    public StringAttributeData contentDescription = new StringAttributeData();
    /**
     * The only optional text. It starts from a null default, and its setter sets no bit, so addTo
     * never demands it.
     */
    public StringAttributeData missingQuantity = new StringAttributeData(null);

    @Override
    public EpoxyModel<UnavailableItemDetailView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UnavailableItemDetailView unavailableItemDetailView) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, UnavailableItemDetailView unavailableItemDetailView) {
        OnModelVisibilityStateChangedListener<UnavailableItemDetailViewModel, UnavailableItemDetailView> listener = this.visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, unavailableItemDetailView, visibilityState);
        }
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // Checks run after the controller calls, so a missing value fails when the model is added
        // rather than at bind. With several missing, the image URL is reported first.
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
        UnavailableItemDetailView unavailableItemDetailView2 = unavailableItemDetailView;
        // A full bind pushes every text to the view unconditionally, including the optional
        // missing quantity.
        unavailableItemDetailView2.setImageUrl(this.imageUrl.toString(unavailableItemDetailView2.getContext()));
        CharSequence c = this.contentDescription.toString(unavailableItemDetailView2.getContext());
        // The content description goes on the image child with id details_item_image, so the view
        // must contain that child.
        ImageView imageView = (ImageView) unavailableItemDetailView2.findViewById(R.id.details_item_image);
        imageView.setContentDescription(c);
        unavailableItemDetailView2.setMissingQuantity(this.missingQuantity.toString(unavailableItemDetailView2.getContext()));
        unavailableItemDetailView2.setTitle(this.title.toString(unavailableItemDetailView2.getContext()));
        unavailableItemDetailView2.setUnavailableReason(this.unavailableReason.toString(unavailableItemDetailView2.getContext()));
        unavailableItemDetailView2.setPrice(this.price.toString(unavailableItemDetailView2.getContext()));
    }

    @Override
    public void bind(UnavailableItemDetailView unavailableItemDetailView, EpoxyModel<?> previouslyBoundModel) {
        UnavailableItemDetailView unavailableItemDetailView2 = unavailableItemDetailView;
        // Without a previous model of this class, fall back to a full bind. Otherwise only
        // differing properties are pushed, in the same order as bind.
        if (!(previouslyBoundModel instanceof UnavailableItemDetailViewModel)) {
            bind(unavailableItemDetailView2);
            return;
        }
        UnavailableItemDetailViewModel unavailableItemDetailViewModel = (UnavailableItemDetailViewModel) previouslyBoundModel;
        StringAttributeData textProp = this.imageUrl;
        // The comparison is null-safe: unequal values, or a null on only one side, cause the
        // setter to run.
        if (textProp != null ? !textProp.equals(unavailableItemDetailViewModel.imageUrl) : unavailableItemDetailViewModel.imageUrl != null) {
            unavailableItemDetailView2.setImageUrl(this.imageUrl.toString(unavailableItemDetailView2.getContext()));
        }
        StringAttributeData textProp2 = this.contentDescription;
        if (textProp2 != null ? !textProp2.equals(unavailableItemDetailViewModel.contentDescription) : unavailableItemDetailViewModel.contentDescription != null) {
            CharSequence c = this.contentDescription.toString(unavailableItemDetailView2.getContext());
            ImageView imageView = (ImageView) unavailableItemDetailView2.findViewById(R.id.details_item_image);
            imageView.setContentDescription(c);
        }
        StringAttributeData textProp3 = this.missingQuantity;
        if (textProp3 != null ? !textProp3.equals(unavailableItemDetailViewModel.missingQuantity) : unavailableItemDetailViewModel.missingQuantity != null) {
            unavailableItemDetailView2.setMissingQuantity(this.missingQuantity.toString(unavailableItemDetailView2.getContext()));
        }
        ProductImpressionEvent.ProductInfo productInfo = this.impression;
        if (productInfo != null ? !productInfo.equals(unavailableItemDetailViewModel.impression) : unavailableItemDetailViewModel.impression != null) {
            // the impression does not change the view
            Objects.requireNonNull(unavailableItemDetailView2);
        }
        StringAttributeData textProp4 = this.title;
        if (textProp4 != null ? !textProp4.equals(unavailableItemDetailViewModel.title) : unavailableItemDetailViewModel.title != null) {
            unavailableItemDetailView2.setTitle(this.title.toString(unavailableItemDetailView2.getContext()));
        }
        StringAttributeData textProp5 = this.unavailableReason;
        if (textProp5 != null ? !textProp5.equals(unavailableItemDetailViewModel.unavailableReason) : unavailableItemDetailViewModel.unavailableReason != null) {
            unavailableItemDetailView2.setUnavailableReason(this.unavailableReason.toString(unavailableItemDetailView2.getContext()));
        }
        StringAttributeData textProp6 = this.price;
        if (textProp6 != null ? !textProp6.equals(unavailableItemDetailViewModel.price) : unavailableItemDetailViewModel.price != null) {
            unavailableItemDetailView2.setPrice(this.price.toString(unavailableItemDetailView2.getContext()));
        }
    }

    @Override
    public void unbind(UnavailableItemDetailView unavailableItemDetailView) {
    }

    @Override
    public void handlePostBind(UnavailableItemDetailView unavailableItemDetailView, int position) {
        // Fails when the model changed while being bound, for instance a setter called from inside
        // bind. Every setter calls onMutation.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        FrameLayout frameLayout = new UnavailableItemDetailView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width with height taken from
        // content.
        frameLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return frameLayout;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the full grid row, whatever the total span count.
        return totalSpanCount;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // There is no layout resource because buildView creates the view directly.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // Fixed view type 0 for every model of this class, since no layout id exists to tell types
        // apart.
        return 0;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, UnavailableItemDetailView unavailableItemDetailView, int position) {
        // Fails when a setter ran between adding the model to the controller and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * onMutation runs before the write. The bit is set before the null check, so a null still
     * leaves bit 1 set when the exception is thrown.
     */
    public UnavailableItemMarker setContentDescription(@NonNull CharSequence charSequence) {
        onMutation();
        this.assignedAttributes.set(1);
        if (charSequence != null) {
            this.contentDescription.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("contentDescription cannot be null");
    }

    public UnavailableItemMarker setImageUrl(@NonNull CharSequence charSequence) {
        onMutation();
        // Bit 5 is the first thing addTo checks.
        this.assignedAttributes.set(5);
        this.imageUrl.setValue(charSequence);
        return this;
    }

    /**
     * Optional: sets no bit, and null is accepted.
     */
    public UnavailableItemMarker setMissingQuantity(@Nullable CharSequence charSequence) {
        onMutation();
        this.missingQuantity.setValue(charSequence);
        return this;
    }

    public UnavailableItemMarker setPrice(@NonNull CharSequence charSequence) {
        onMutation();
        // Bit 3 marks price as supplied for the addTo check.
        this.assignedAttributes.set(3);
        this.price.setValue(charSequence);
        return this;
    }

    public UnavailableItemMarker setTitle(@NonNull CharSequence charSequence) {
        onMutation();
        this.assignedAttributes.set(2);
        // As in setContentDescription, bit 2 is already set when a null is rejected.
        if (charSequence != null) {
            this.title.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("title cannot be null");
    }

    public UnavailableItemMarker setUnavailableReason(@NonNull CharSequence charSequence) {
        onMutation();
        // Bit 4 marks the unavailable reason as supplied.
        this.assignedAttributes.set(4);
        this.unavailableReason.setValue(charSequence);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UnavailableItemDetailViewModel)) {
            return false;
        }
        // Base state is compared first, then the fields of this class.
        if (!super.equals(obj)) {
            return false;
        }
        Objects.requireNonNull((UnavailableItemDetailViewModel) obj);
        // Listeners are compared only for presence. Two models holding different listener
        // instances still count as equal.
        if ((this.visibilityStateChangedListener == null) != (((UnavailableItemDetailViewModel) obj).visibilityStateChangedListener == null)) {
            return false;
        }
        ProductImpressionEvent.ProductInfo productInfo = this.impression;
        ProductImpressionEvent.ProductInfo productInfo2 = ((UnavailableItemDetailViewModel) obj).impression;
        if (productInfo != null ? !productInfo.equals(productInfo2) : productInfo2 != null) {
            return false;
        }
        StringAttributeData textProp = this.contentDescription;
        StringAttributeData textProp2 = ((UnavailableItemDetailViewModel) obj).contentDescription;
        if (textProp != null ? !textProp.equals(textProp2) : textProp2 != null) {
            return false;
        }
        StringAttributeData textProp3 = this.title;
        StringAttributeData textProp4 = ((UnavailableItemDetailViewModel) obj).title;
        if (textProp3 != null ? !textProp3.equals(textProp4) : textProp4 != null) {
            return false;
        }
        StringAttributeData textProp5 = this.price;
        StringAttributeData textProp6 = ((UnavailableItemDetailViewModel) obj).price;
        if (textProp5 != null ? !textProp5.equals(textProp6) : textProp6 != null) {
            return false;
        }
        StringAttributeData textProp7 = this.unavailableReason;
        StringAttributeData textProp8 = ((UnavailableItemDetailViewModel) obj).unavailableReason;
        if (textProp7 != null ? !textProp7.equals(textProp8) : textProp8 != null) {
            return false;
        }
        StringAttributeData textProp9 = this.imageUrl;
        StringAttributeData textProp10 = ((UnavailableItemDetailViewModel) obj).imageUrl;
        if (textProp9 != null ? !textProp9.equals(textProp10) : textProp10 != null) {
            return false;
        }
        StringAttributeData textProp11 = this.missingQuantity;
        StringAttributeData textProp12 = ((UnavailableItemDetailViewModel) obj).missingQuantity;
        if (textProp11 != null ? !textProp11.equals(textProp12) : textProp12 != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // the zero terms stand for listener slots that are never set
        int hashCode = (((((super.hashCode() * 31) + 0) * 31 + 0) * 31 + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31 + 0) * 31;
        // Fields are folded in the same order equals compares them, and the listener adds only 1
        // or 0. Equal models therefore always hash equal.
        ProductImpressionEvent.ProductInfo productInfo = this.impression;
        int i = 0;
        int hashCode2 = (hashCode + (productInfo != null ? productInfo.hashCode() : 0)) * 31;
        StringAttributeData textProp = this.contentDescription;
        int hashCode3 = (hashCode2 + (textProp != null ? textProp.hashCode() : 0)) * 31;
        StringAttributeData textProp2 = this.title;
        int hashCode4 = (hashCode3 + (textProp2 != null ? textProp2.hashCode() : 0)) * 31;
        StringAttributeData textProp3 = this.price;
        int hashCode5 = (hashCode4 + (textProp3 != null ? textProp3.hashCode() : 0)) * 31;
        StringAttributeData textProp4 = this.unavailableReason;
        int hashCode6 = (hashCode5 + (textProp4 != null ? textProp4.hashCode() : 0)) * 31;
        StringAttributeData textProp5 = this.imageUrl;
        int hashCode7 = (hashCode6 + (textProp5 != null ? textProp5.hashCode() : 0)) * 31;
        StringAttributeData textProp6 = this.missingQuantity;
        if (textProp6 != null) {
            i = textProp6.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public String toString() {
        // The listener is left out of the text. Base state is appended after the closing brace.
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
