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

/**
 * Model for a PromotionView built in code. Title and reference are required; the description and
 * both listeners are optional.
 */
public class ProductDetailsPromotionEpoxyModel extends EpoxyModel implements GeneratedModel, ProductDetailsPromotionModelBuilder {

    // Tracks which required attributes have been assigned: 0 = promotionReference, 1 = promotionTitle.
    public final BitSet requiredFlags = new BitSet(4);

    public OnModelVisibilityStateChangedListener visibilityStateChangedListener;
    public StringAttributeData promotionDescription = new StringAttributeData(null);
    public View.OnClickListener promotionClickListener = null;
    public PromotionReference promotionReference;
    public StringAttributeData promotionTitle = new StringAttributeData();

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adds itself before checking. When both attributes are missing, the title error wins
        // because it is checked first.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.requiredFlags.get(1)) {
            throw new IllegalStateException("A value is required for promotionTitle");
        } else if (!this.requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for promotionReference");
        }
    }

    @Override
    public void bind(Object object) {
        bindPromotionView((PromotionView) object);
    }

    /**
     * Rebinds only the fields that differ from the previously bound model; a model of another type
     * gets a full bind.
     */
    @Override
    public void bind(Object object, EpoxyModel epoxyModel) {
        PromotionView promotionView = (PromotionView) object;
        if (!(epoxyModel instanceof ProductDetailsPromotionEpoxyModel)) {
            bindPromotionView(promotionView);
            return;
        }
        ProductDetailsPromotionEpoxyModel productDetailsPromotionEpoxyModel = (ProductDetailsPromotionEpoxyModel) epoxyModel;
        StringAttributeData descriptionData = this.promotionDescription;
        if (descriptionData == null ? productDetailsPromotionEpoxyModel.promotionDescription != null : !descriptionData.equals(productDetailsPromotionEpoxyModel.promotionDescription)) {
            promotionView.setPromotionDescription(this.promotionDescription.toString(promotionView.getContext()));
        }
        StringAttributeData titleData = this.promotionTitle;
        if (titleData == null ? productDetailsPromotionEpoxyModel.promotionTitle != null : !titleData.equals(productDetailsPromotionEpoxyModel.promotionTitle)) {
            CharSequence charSequence = this.promotionTitle.toString(promotionView.getContext());
            Intrinsics.checkNotNullParameter(charSequence, "promotionTitleText");
            TextView textView = (TextView) promotionView.findViewById(R.id.product_details_promotion_title);
            Intrinsics.checkNotNullExpressionValue(textView, "product_details_promotion_title");
            textView.setText(charSequence);
        }
        PromotionReference promotionReference2 = this.promotionReference;
        if (promotionReference2 == null ? productDetailsPromotionEpoxyModel.promotionReference != null : !promotionReference2.equals(productDetailsPromotionEpoxyModel.promotionReference)) {
            promotionView.promotionReference = this.promotionReference;
        }
        View.OnClickListener clickListener = this.promotionClickListener;
        // Only a switch between having and not having a click listener reaches the view. Replacing
        // one non-null listener with another leaves the view's current listener in place,
        // consistent with equals.
        if ((clickListener == null) != (productDetailsPromotionEpoxyModel.promotionClickListener == null)) {
            promotionView.setPromotionClickListener(clickListener);
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        PromotionView promotionView = new PromotionView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height sized to content.
        promotionView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return promotionView;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i3, Object object) {
    }

    /**
     * Forwards each visibility change only when a listener is set; with none, the change is
     * dropped.
     */
    @Override
    public void onVisibilityStateChanged(int i2, Object object) {
        PromotionView promotionView = (PromotionView) object;
        OnModelVisibilityStateChangedListener listener = this.visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, promotionView, i2);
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
        if (!super.equals(obj)) {
            return false;
        }
        ProductDetailsPromotionEpoxyModel productDetailsPromotionEpoxyModel = (ProductDetailsPromotionEpoxyModel) obj;
        Objects.requireNonNull(productDetailsPromotionEpoxyModel);
        // Listeners are compared by presence only, never by instance. Two models that differ only
        // in which listener they hold are equal, so no rebind follows.
        if ((this.visibilityStateChangedListener == null) != (productDetailsPromotionEpoxyModel.visibilityStateChangedListener == null)) {
            return false;
        }
        PromotionReference promotionReference2 = this.promotionReference;
        PromotionReference promotionReference3 = productDetailsPromotionEpoxyModel.promotionReference;
        if (promotionReference2 == null ? promotionReference3 != null : !promotionReference2.equals(promotionReference3)) {
            return false;
        }
        StringAttributeData titleData = this.promotionTitle;
        StringAttributeData titleData2 = productDetailsPromotionEpoxyModel.promotionTitle;
        if (titleData == null ? titleData2 != null : !titleData.equals(titleData2)) {
            return false;
        }
        StringAttributeData descriptionData = this.promotionDescription;
        StringAttributeData descriptionData2 = productDetailsPromotionEpoxyModel.promotionDescription;
        if (descriptionData == null ? descriptionData2 != null : !descriptionData.equals(descriptionData2)) {
            return false;
        }
        return (this.promotionClickListener == null) == (productDetailsPromotionEpoxyModel.promotionClickListener == null);
    }

    @Override
    public void unbind(Object object) {
        ((PromotionView) object).setPromotionClickListener(null);
    }

    /**
     * Full bind applies every field in turn (description, title, reference, click listener),
     * including null values.
     */
    public void bindPromotionView(PromotionView promotionView) {
        promotionView.setPromotionDescription(this.promotionDescription.toString(promotionView.getContext()));
        CharSequence charSequence = this.promotionTitle.toString(promotionView.getContext());
        Intrinsics.checkNotNullParameter(charSequence, "promotionTitleText");
        TextView textView = (TextView) promotionView.findViewById(R.id.product_details_promotion_title);
        Intrinsics.checkNotNullExpressionValue(textView, "product_details_promotion_title");
        textView.setText(charSequence);
        promotionView.promotionReference = this.promotionReference;
        promotionView.setPromotionClickListener(this.promotionClickListener);
    }

    @Override
    public int hashCode() {
        int i;
        // Listener fields add 1 or 0 for presence only, matching equals. With super 1 and a
        // visibility listener, the value before the reference term is (29791 + 1) * 961 =
        // 28630112.
        int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31) + 0) * 31;
        PromotionReference promotionReference2 = this.promotionReference;
        int i2 = 0;
        if (promotionReference2 != null) {
            i = promotionReference2.hashCode();
        } else {
            i = 0;
        }
        int i3 = (hashCode + i) * 31;
        StringAttributeData titleData = this.promotionTitle;
        int hashCode2 = (i3 + (titleData != null ? titleData.hashCode() : 0)) * 31;
        StringAttributeData descriptionData = this.promotionDescription;
        int i4 = (hashCode2 + (descriptionData != null ? descriptionData.hashCode() : 0)) * 31;
        if (this.promotionClickListener != null) {
            i2 = 1;
        }
        return i4 + i2;
    }

    /**
     * A null reference is rejected before the flag is set, so a failed call leaves the attribute
     * unset.
     */
    public ProductDetailsPromotionModelBuilder setPromotionReference(PromotionReference promotionReference2) {
        if (promotionReference2 == null) {
            throw new IllegalArgumentException("promotionReference cannot be null");
        }
        this.requiredFlags.set(0);
        onMutation();
        this.promotionReference = promotionReference2;
        return this;
    }

    /**
     * Writes into the existing title holder instead of replacing it; the flag is set after Z0.
     */
    public ProductDetailsPromotionModelBuilder setPromotionTitle(@NonNull CharSequence charSequence) {
        onMutation();
        this.requiredFlags.set(1);
        StringAttributeData titleData = this.promotionTitle;
        titleData.setValue(charSequence);
        return this;
    }

    @Override
    public void handlePostBind(Object object, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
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
    public int getSpanSize(int i, int i2, int i3) {
        return i;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
