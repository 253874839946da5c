/*
 * Describes one product card for an Epoxy grid: setters collect impression data, texts held in
 * StringAttributeData, an offer Spannable, a click listener and a visibility listener, and the
 * controller builds a BasketGridItemView in code and binds them onto it. impression must be set
 * before addTo, or the add throws. Texts are resolved against the view's Context at bind time, and
 * bind with a previous model only rewrites what differs. Visibility state changes are forwarded to
 * boundListener, which counts in equals and hashCode but is never bound to the view.
 */
package app.basket.models;

import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.analytics.events2.ProductImpressionEvent.ProductInfo;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * Model for {@link BasketGridItemView}.
 */
public class BasketGridItemModel extends EpoxyModel<BasketGridItemView> implements GeneratedModel<BasketGridItemView>, BasketGridItemModelBuilder {
    /**
     * Only bit 1 is read; impression(...) sets it and addTo checks it.
     */
    public final BitSet setFlags = new BitSet(6);
    /**
     * Called from onVisibilityStateChanged; whether it is null is part of equals and hashCode, so
     * adding or removing it counts as a model change.
     */
    public OnModelVisibilityStateChangedListener<BasketGridItemModel, BasketGridItemView> boundListener;
    public Spannable offerViewText = null;
    public ProductInfo impression;
    /**
     * Each text holder starts with a null value and is filled in place by its setter, so the same
     * instance lasts for the model's lifetime.
     */
    public StringAttributeData itemImageUrl = new StringAttributeData(null);
    public StringAttributeData cardContentDescription = new StringAttributeData(null);
    public StringAttributeData quantityViewText = new StringAttributeData(null);
    public View.OnClickListener cardClickListener = null;

    public BasketGridItemModel() {
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, BasketGridItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // impression(null) still sets the bit, so this checks only that the setter was called, not
        // that the value is non-null.
        if (!setFlags.get(1)) {
            throw new IllegalStateException("A value is required for impression");
        }
    }

    @Override
    public void bind(BasketGridItemView object) {
        object.setProductImpression(impression);
        // toString(Context) turns the stored text into a String using the view's Context, which is
        // why this happens at bind time and not in the setter.
        object.setQuantityViewText(quantityViewText.toString(object.getContext()));
        object.setCardClickListener(cardClickListener);
        object.setOfferViewText(offerViewText);
        object.setCardContentDescription(cardContentDescription.toString(object.getContext()));
        // A full bind starts the image load every time; the diff bind below starts it only when
        // itemImageUrl differs.
        object.loadItemImage(itemImageUrl.toString(object.getContext()));
    }

    @Override
    public void bind(BasketGridItemView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof BasketGridItemModel)) {
            // With no previous model of the same class there is nothing to diff, so the full bind
            // runs.
            bind(view);
            return;
        }

        BasketGridItemModel that = (BasketGridItemModel) previousModel;
        if (this.impression != null ? !this.impression.equals(that.impression) : that.impression != null) {
            view.setProductImpression(this.impression);
        }
        if (this.quantityViewText != null ? !this.quantityViewText.equals(that.quantityViewText) : that.quantityViewText != null) {
            view.setQuantityViewText(this.quantityViewText.toString(view.getContext()));
        }
        // Only a change between null and non-null reaches the view; replacing one non-null
        // listener with another leaves the listener bound before.
        if ((this.cardClickListener == null) != (that.cardClickListener == null)) {
            view.setCardClickListener(this.cardClickListener);
        }
        if (this.offerViewText != null ? !this.offerViewText.equals(that.offerViewText) : that.offerViewText != null) {
            view.setOfferViewText(this.offerViewText);
        }
        if (this.cardContentDescription != null ? !this.cardContentDescription.equals(that.cardContentDescription) : that.cardContentDescription != null) {
            view.setCardContentDescription(this.cardContentDescription.toString(view.getContext()));
        }
        // A new load is requested only when the URL holder differs, so rebinding with the same URL
        // does not reload the image.
        if (itemImageUrl != null ? !itemImageUrl.equals(that.itemImageUrl) : that.itemImageUrl != null) {
            view.loadItemImage(itemImageUrl.toString(view.getContext()));
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        BasketGridItemView v = new BasketGridItemView(parent.getContext());
        // Full width, content height, with margin support from the parent.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * There is no layout id because the card is built in code; getSpanSize is not overridden, so
     * unlike the button rows the card keeps the base span size.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public BasketGridItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePostBind(BasketGridItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityChanged(float topVisibilityPercent, float bottomVisibilityPercent, int visibleHeight, int visibleWidth, BasketGridItemView object) {
    }

    @Override
    public void onVisibilityStateChanged(int visibleIndex, BasketGridItemView object) {
        BasketGridItemView view = object;
        // Nothing is forwarded when no listener was set; the listener receives this model, the
        // view and the visibility state value.
        if (boundListener != null) {
            boundListener.onVisibilityStateChanged(this, view, visibleIndex);
        }
    }

    @Override
    public void unbind(BasketGridItemView object) {
        // Only the click listener is cleared; impression, texts and image stay on the recycled
        // view until the next bind overwrites them.
        object.setCardClickListener(null);
    }

    @Override public String toString() {
        return "BasketGridItemModel_{" +
                "offerViewText_Spannable=" + offerViewText +
                ", impression_ProductInfo=" + impression +
                ", itemImageUrl_StringAttributeData=" + itemImageUrl +
                ", cardContentDescription_StringAttributeData=" + cardContentDescription +
                ", quantityViewText_StringAttributeData=" + quantityViewText +
                ", cardClickListener_OnClickListener=" + cardClickListener +
                "}" + super.toString();
    }

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BasketGridItemModel)) return false;
        if (!super.equals(o)) return false;
        BasketGridItemModel that = (BasketGridItemModel) o;
        // Listeners count only by null-ness, so two models with different non-null listeners still
        // compare equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if (offerViewText != null ? !offerViewText.equals(that.offerViewText) : that.offerViewText != null) {
            return false;
        }
        if (impression != null ? !impression.equals(that.impression) : that.impression != null) {
            return false;
        }
        if (itemImageUrl != null ? !itemImageUrl.equals(that.itemImageUrl) : that.itemImageUrl != null) {
            return false;
        }
        if (cardContentDescription != null ? !cardContentDescription.equals(that.cardContentDescription) : that.cardContentDescription != null) {
            return false;
        }
        if (quantityViewText != null ? !quantityViewText.equals(that.quantityViewText) : that.quantityViewText != null) {
            return false;
        }
        if ((cardClickListener == null) != (that.cardClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // fixed zero slots around the listener flag
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Adds 1 when a visibility listener is set; seven more multiplications by 31 follow, with
        // int overflow wrapping the result.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (offerViewText != null ? offerViewText.hashCode() : 0);
        result = 31 * result + (impression != null ? impression.hashCode() : 0);
        result = 31 * result + (itemImageUrl != null ? itemImageUrl.hashCode() : 0);
        result = 31 * result + (cardContentDescription != null ? cardContentDescription.hashCode() : 0);
        result = 31 * result + (quantityViewText != null ? quantityViewText.hashCode() : 0);
        result = 31 * result + (cardClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Sets the text of the card's content description.
     */
    public BasketGridItemModelBuilder cardContentDescription(@Nullable CharSequence cardContentDescription) {
        // onMutation runs before the write so the library can reject a change to a model it
        // already holds; the text goes into the existing holder, not a new one.
        onMutation();
        StringAttributeData data = this.cardContentDescription;
        data.setValue(cardContentDescription);
        return this;
    }

    /**
     * Sets the text of the quantity view.
     */
    public BasketGridItemModelBuilder quantityViewText(@Nullable CharSequence quantityViewText) {
        // The return type is the builder interface, which declares no members, so further chained
        // setters need the model type.
        onMutation();
        StringAttributeData data = this.quantityViewText;
        data.setValue(quantityViewText);
        return this;
    }

    public BasketGridItemModel itemImageUrl(@Nullable CharSequence itemImageUrl) {
        onMutation();
        this.itemImageUrl.setValue(itemImageUrl);
        return this;
    }

    public BasketGridItemModel offerViewText(@Nullable Spannable offerViewText) {
        onMutation();
        this.offerViewText = offerViewText;
        return this;
    }

    public BasketGridItemModel cardClickListener(View.OnClickListener cardClickListener) {
        onMutation();
        this.cardClickListener = cardClickListener;
        return this;
    }

    /**
     * Required: addTo fails when this was never set.
     */
    public BasketGridItemModel impression(ProductInfo impression) {
        // The flag is set before onMutation and for any value, including null.
        setFlags.set(1);
        onMutation();
        this.impression = impression;
        return this;
    }

    /**
     * Reads the field without the mutation check, so calling it after addTo is allowed.
     */
    public ProductInfo impression() {
        return impression;
    }

    public BasketGridItemModel boundListener(OnModelVisibilityStateChangedListener<BasketGridItemModel, BasketGridItemView> boundListener) {
        // The listener is never passed to the view; only onVisibilityStateChanged uses it.
        onMutation();
        this.boundListener = boundListener;
        return this;
    }

}
