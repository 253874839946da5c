/*
 * Builds a PromotionView in code and fills its title, description, promotion reference and click
 * listener. addTo rejects the model unless a title and a non-null reference were set, checking the
 * title first; the description starts as a holder of null and the click listener as null. A rebind
 * against a previous model of this class pushes only the attributes that changed, while a previous
 * model of any other class gets the full bindPromotionView. Listeners count only by whether they
 * are null, in binding as in equals and hashCode, and the model always spans the full grid width.
 */
package app.productdetails.epoxy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.reference.PromotionReference;

import java.util.BitSet;
import java.util.Objects;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import kotlin.jvm.internal.Intrinsics;

public class ProductDetailsPromotionEpoxyModel extends EpoxyModel implements GeneratedModel, ProductDetailsPromotionModelBuilder {

    // Tracks which required attributes have been assigned: 0 = promotionReference, 1 = promotionTitle.
    public final BitSet requiredFlags = new BitSet(4);

    /**
     * Optional callback; onVisibilityStateChanged forwards to it when set, and equals and hashCode
     * see only whether it is null.
     */
    public OnModelVisibilityStateChangedListener visibilityStateChangedListener;
    /**
     * Has no setter here and bindPromotionView resolves it unconditionally, so the field itself
     * must stay non-null.
     */
    public StringAttributeData promotionDescription = new StringAttributeData(null);
    /**
     * Passed to the view on bind and cleared from the view again on unbind.
     */
    public View.OnClickListener promotionClickListener = null;
    /**
     * Written only through setPromotionReference, which rejects null.
     */
    public PromotionReference promotionReference;
    /**
     * Starts empty; setPromotionTitle writes into this same holder rather than replacing it.
     */
    public StringAttributeData promotionTitle = new StringAttributeData();

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        // Fails if a setter ran after the model was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The title is checked before the reference, so a model missing both reports the title.
        if (!this.requiredFlags.get(1)) {
            throw new IllegalStateException("A value is required for promotionTitle");
        } else if (!this.requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for promotionReference");
        }
    }

    @Override
    public void bind(Object view) {
        bindPromotionView((PromotionView) view);
    }

    @Override
    public void bind(Object view, EpoxyModel epoxyModel) {
        PromotionView promotionView = (PromotionView) view;
        // A previous model of another class cannot be compared, so every attribute is pushed.
        if (!(epoxyModel instanceof ProductDetailsPromotionEpoxyModel)) {
            bindPromotionView(promotionView);
            return;
        }
        ProductDetailsPromotionEpoxyModel productDetailsPromotionEpoxyModel = (ProductDetailsPromotionEpoxyModel) epoxyModel;
        StringAttributeData descriptionData = this.promotionDescription;
        // Description text is resolved against the view's context only when its holder differs
        // from the previous model's.
        if (descriptionData == null ? productDetailsPromotionEpoxyModel.promotionDescription != null : !descriptionData.equals(productDetailsPromotionEpoxyModel.promotionDescription)) {
            promotionView.setPromotionDescription(this.promotionDescription.toString(promotionView.getContext()));
        }
        StringAttributeData titleData = this.promotionTitle;
        if (titleData == null ? productDetailsPromotionEpoxyModel.promotionTitle != null : !titleData.equals(productDetailsPromotionEpoxyModel.promotionTitle)) {
            // Resolves the new title and writes it straight into the title TextView looked up by
            // id; the Kotlin checks throw if the text or the view is null.
            CharSequence titleText = this.promotionTitle.toString(promotionView.getContext());
            Intrinsics.checkNotNullParameter(titleText, "promotionTitleText");
            TextView textView = (TextView) promotionView.findViewById(R.id.product_details_promotion_title);
            Intrinsics.checkNotNullExpressionValue(textView, "product_details_promotion_title");
            textView.setText(titleText);
        }
        // The reference is compared with equals and copied into the view's public field when it
        // differs.
        if (promotionReference == null ? productDetailsPromotionEpoxyModel.promotionReference != null : !promotionReference.equals(productDetailsPromotionEpoxyModel.promotionReference)) {
            promotionView.promotionReference = this.promotionReference;
        }
        View.OnClickListener clickListener = this.promotionClickListener;
        // Only null-ness is compared, so swapping one non-null listener for another does not call
        // setPromotionClickListener; going from null to set, or back, does.
        if ((clickListener == null) != (productDetailsPromotionEpoxyModel.promotionClickListener == null)) {
            promotionView.setPromotionClickListener(clickListener);
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        // Created with the parent's context, sized to full width and content height.
        PromotionView promotionView = new PromotionView(viewGroup.getContext());
        // Full width, height sized to content.
        promotionView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return promotionView;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long id) {
        // Delegates to the base id setter and returns this model so calls can be chained.
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object view) {
        PromotionView promotionView = (PromotionView) view;
        OnModelVisibilityStateChangedListener listener = this.visibilityStateChangedListener;
        // Visibility state is forwarded only when a listener was set; otherwise the event is
        // dropped.
        if (listener != null) {
            listener.onVisibilityStateChanged(this, promotionView, visibilityState);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProductDetailsPromotionEpoxyModel)) {
            return false;
        }
        // Base Epoxy state such as the id is compared before any promotion attribute.
        if (!super.equals(obj)) {
            return false;
        }
        ProductDetailsPromotionEpoxyModel productDetailsPromotionEpoxyModel = (ProductDetailsPromotionEpoxyModel) obj;
        Objects.requireNonNull(productDetailsPromotionEpoxyModel);
        // The visibility listeners differ only if exactly one of them is null.
        if ((this.visibilityStateChangedListener == null) != (productDetailsPromotionEpoxyModel.visibilityStateChangedListener == null)) {
            return false;
        }
        PromotionReference otherPromotionReference = productDetailsPromotionEpoxyModel.promotionReference;
        if (promotionReference == null ? otherPromotionReference != null : !promotionReference.equals(otherPromotionReference)) {
            return false;
        }
        StringAttributeData titleData = this.promotionTitle;
        StringAttributeData otherTitleData = productDetailsPromotionEpoxyModel.promotionTitle;
        if (titleData == null ? otherTitleData != null : !titleData.equals(otherTitleData)) {
            return false;
        }
        StringAttributeData descriptionData = this.promotionDescription;
        StringAttributeData otherDescriptionData = productDetailsPromotionEpoxyModel.promotionDescription;
        if (descriptionData == null ? otherDescriptionData != null : !descriptionData.equals(otherDescriptionData)) {
            return false;
        }
        // The click listener likewise counts only by presence, matching the rebind check.
        return (this.promotionClickListener == null) == (productDetailsPromotionEpoxyModel.promotionClickListener == null);
    }

    /**
     * Clears the click listener so a recycled view does not keep calling into this model.
     */
    @Override
    public void unbind(Object view) {
        ((PromotionView) view).setPromotionClickListener(null);
    }

    /**
     * Full bind: sets description, title, reference and click listener in that order, whatever the
     * view held before.
     */
    public void bindPromotionView(PromotionView promotionView) {
        promotionView.setPromotionDescription(this.promotionDescription.toString(promotionView.getContext()));
        CharSequence titleText = this.promotionTitle.toString(promotionView.getContext());
        Intrinsics.checkNotNullParameter(titleText, "promotionTitleText");
        TextView textView = (TextView) promotionView.findViewById(R.id.product_details_promotion_title);
        Intrinsics.checkNotNullExpressionValue(textView, "product_details_promotion_title");
        textView.setText(titleText);
        promotionView.promotionReference = this.promotionReference;
        promotionView.setPromotionClickListener(this.promotionClickListener);
    }

    @Override
    public int hashCode() {
        int referenceHash;
        // The zero terms add nothing, so this equals the base hash times 31^5 plus 961 when the
        // visibility listener is set; a base hash of 1 with a listener gives 28630112.
        int result = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31) + 0) * 31;
        int listenerHash = 0;
        if (promotionReference != null) {
            referenceHash = promotionReference.hashCode();
        } else {
            referenceHash = 0;
        }
        // Each remaining attribute is folded in as (running + hash) * 31, using 0 for a null
        // holder or reference.
        int resultWithReference = (result + referenceHash) * 31;
        StringAttributeData titleData = this.promotionTitle;
        int resultWithTitle = (resultWithReference + (titleData != null ? titleData.hashCode() : 0)) * 31;
        StringAttributeData descriptionData = this.promotionDescription;
        int resultWithDescription = (resultWithTitle + (descriptionData != null ? descriptionData.hashCode() : 0)) * 31;
        // The click listener adds 1 by presence, never its own hash, mirroring equals.
        if (this.promotionClickListener != null) {
            listenerHash = 1;
        }
        return resultWithDescription + listenerHash;
    }

    public ProductDetailsPromotionModelBuilder setPromotionReference(PromotionReference promotionReference) {
        // Null is rejected before the flag is set, so a failed call leaves the reference still
        // required.
        if (promotionReference == null) {
            throw new IllegalArgumentException("promotionReference cannot be null");
        }
        this.requiredFlags.set(0);
        // onMutation runs before the value is stored, so a mutation Epoxy refuses keeps the old
        // reference.
        onMutation();
        this.promotionReference = promotionReference;
        return this;
    }

    /**
     * Writes into the existing title holder instead of replacing it; the flag is set after onMutation.
     */
    public ProductDetailsPromotionModelBuilder setPromotionTitle(@NonNull CharSequence promotionTitle) {
        onMutation();
        this.requiredFlags.set(1);
        this.promotionTitle.setValue(promotionTitle);
        return this;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProductDetailsPromotionEpoxyViewModel_{promotionReference_PromotionReference=");
        builder.append(this.promotionReference);
        builder.append(", promotionTitle_StringAttributeData=");
        builder.append(this.promotionTitle);
        builder.append(", promotionDescription_StringAttributeData=");
        builder.append(this.promotionDescription);
        builder.append(", promotionClickListener_OnClickListener=");
        builder.append(this.promotionClickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns every span, so the row fills the grid's width; with 4 spans it takes all 4.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // A fixed view type keeps Epoxy from falling back to getDefaultLayout, which throws.
        return 0;
    }
}
