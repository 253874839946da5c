/*
 * Describes a full-width shopping-list card for an Epoxy list. Five required attributes (name,
 * total, items, offers and productImages) are set through builder methods that mark bits in
 * setAttributes, and addTo rejects the model if any of them is missing. On bind, the text
 * attributes are resolved against the view's Context and pushed to a ShoppingListsListView
 * together with offersVisible and three optional callbacks. This happens either all at once in
 * bindView or, when a previous model is given, only for the attributes that changed.
 * Visibility-state changes are forwarded to onModelBoundListener, and unbind clears the three
 * click listeners.
 */
package app.shopping.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;
import java.util.List;

import app.analytics.events2.PageComponentEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ShoppingListsListViewModel extends EpoxyModel<ShoppingListsListView> implements GeneratedModel<ShoppingListsListView>, ShoppingListsListViewModelBuilder {
    /**
     * Bits 2 to 6 record productImages, name, total, items and offers, in that order. No other bit
     * is set in this class.
     */
    public final BitSet setAttributes = new BitSet(10);
    @Nullable
    public PageComponentEvent.PageComponent impression = null;
    /**
     * Set directly as a public field. It defaults to false and reaches the view through
     * setOffersVisible.
     */
    public boolean offersVisible = false;
    @Nullable
    public List<? extends CharSequence> productImages;
    @NonNull
    public StringAttributeData nameData = new StringAttributeData();
    @NonNull
    public StringAttributeData totalData = new StringAttributeData();
    @NonNull
    public StringAttributeData itemsData = new StringAttributeData();
    @NonNull
    public StringAttributeData offersData = new StringAttributeData();
    @Nullable
    public Function0<Unit> onFirstListener = null;
    @Nullable
    public Function0<Unit> onSecondListener = null;
    @Nullable
    public Function0<Unit> onThirdListener = null;
    /**
     * Receives visibility-state callbacks through onVisibilityStateChanged. When it is null, those
     * callbacks are dropped.
     */
    public OnModelVisibilityStateChangedListener<ShoppingListsListViewModel, ShoppingListsListView> onModelBoundListener;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ShoppingListsListView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onVisibilityStateChanged(int position, ShoppingListsListView object) {
        if (onModelBoundListener != null) {
            // Passes this model, the view, and the int that arrived as position.
            onModelBoundListener.onVisibilityStateChanged(this, object, position);
        }
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The checks run in this order: offers, productImages, total, name, items, and the first
        // missing one throws. For example, a model with only name set fails with the offers
        // message.
        if (!setAttributes.get(6)) {
            throw new IllegalStateException("A value is required for offers");
        }
        if (!setAttributes.get(2)) {
            throw new IllegalStateException("A value is required for productImages");
        }
        if (!setAttributes.get(4)) {
            throw new IllegalStateException("A value is required for total");
        }
        if (!setAttributes.get(3)) {
            throw new IllegalStateException("A value is required for name");
        }
        if (!setAttributes.get(5)) {
            throw new IllegalStateException("A value is required for items");
        }
    }

    @Override
    public void bind(ShoppingListsListView object) {
        bindView(object);
    }

    @Override
    public void bind(ShoppingListsListView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof ShoppingListsListViewModel)) {
            bindView(object);
            return;
        }

        ShoppingListsListViewModel that = (ShoppingListsListViewModel) previousModel;
        // Each attribute is written only when it differs from the previous model's: the boolean
        // and the list by value, text by StringAttributeData equality, and callbacks by nullness.
        // If only total changed, from "5.00" to "7.50", setTotal is the only setter that runs.
        if (offersVisible != that.offersVisible) {
            object.setOffersVisible(offersVisible);
        }
        if (offersData != null ? !offersData.equals(that.offersData) : that.offersData != null) {
            object.setOffers(offersData.toString(object.getContext()));
        }
        if (productImages != null ? !productImages.equals(that.productImages) : that.productImages != null) {
            // List.equals compares element by element, so a new list holding the same strings
            // skips setProductImages.
            object.setProductImages(productImages);
        }
        if (totalData != null ? !totalData.equals(that.totalData) : that.totalData != null) {
            object.setTotal(totalData.toString(object.getContext()));
        }
        if ((onThirdListener == null) != (that.onThirdListener == null)) {
            object.setOnAddAllClickListener(onThirdListener);
        }
        if ((onFirstListener == null) != (that.onFirstListener == null)) {
            object.setOnMoreClickListener(onFirstListener);
        }
        if (nameData != null ? !nameData.equals(that.nameData) : that.nameData != null) {
            object.setName(nameData.toString(object.getContext()));
        }
        if ((onSecondListener == null) != (that.onSecondListener == null)) {
            object.setOnViewListClickListener(onSecondListener);
        }
        if (itemsData != null ? !itemsData.equals(that.itemsData) : that.itemsData != null) {
            object.setItems(itemsData.toString(object.getContext()));
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        ShoppingListsListView view = new ShoppingListsListView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        return width;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel<ShoppingListsListView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePostBind(ShoppingListsListView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityChanged(float visibilityPercentage, float left, int width, int height, ShoppingListsListView view) {
    }

    @Override
    public void unbind(ShoppingListsListView object) {
        // Only the click callbacks are cleared. Text, images and offersVisible stay on the view
        // until a later bind sets them.
        object.setOnMoreClickListener(null);
        object.setOnViewListClickListener(null);
        object.setOnAddAllClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ShoppingListsListViewModel)) return false;
        if (!super.equals(o)) return false;
        ShoppingListsListViewModel that = (ShoppingListsListViewModel) o;
        // Listeners count only by nullness, while impression and the data fields use equals. Two
        // models that differ only in which non-null onFirstListener they hold are therefore equal.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
        if (impression != null ? !impression.equals(that.impression) : that.impression != null) return false;
        if (offersVisible != that.offersVisible) return false;
        if (productImages != null ? !productImages.equals(that.productImages) : that.productImages != null) return false;
        if (nameData != null ? !nameData.equals(that.nameData) : that.nameData != null) return false;
        if (totalData != null ? !totalData.equals(that.totalData) : that.totalData != null) return false;
        if (itemsData != null ? !itemsData.equals(that.itemsData) : that.itemsData != null) return false;
        if (offersData != null ? !offersData.equals(that.offersData) : that.offersData != null) return false;
        if ((onFirstListener == null) != (that.onFirstListener == null)) return false;
        if ((onSecondListener == null) != (that.onSecondListener == null)) return false;
        if ((onThirdListener == null) != (that.onThirdListener == null)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Every field that equals compares also feeds the hash, listeners as 0 or 1, so equal
        // models hash alike. The zero terms only multiply the running value by 31.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + ((onModelBoundListener != null ? 1 : 0));
        result = 31 * result + (0);
        result = 31 * result + (impression != null ? impression.hashCode() : 0);
        result = 31 * result + (offersVisible ? 1 : 0);
        result = 31 * result + (productImages != null ? productImages.hashCode() : 0);
        result = 31 * result + (nameData != null ? nameData.hashCode() : 0);
        result = 31 * result + (totalData != null ? totalData.hashCode() : 0);
        result = 31 * result + (itemsData != null ? itemsData.hashCode() : 0);
        result = 31 * result + (offersData != null ? offersData.hashCode() : 0);
        result = 31 * result + ((onFirstListener != null ? 1 : 0));
        result = 31 * result + ((onSecondListener != null ? 1 : 0));
        result = 31 * result + ((onThirdListener != null ? 1 : 0));
        return result;
    }

    /**
     * Sets all nine view attributes unconditionally. It runs on the first bind, or when the
     * previous model is of another type.
     */
    public void bindView(@NonNull ShoppingListsListView view) {
        view.setOffersVisible(offersVisible);
        view.setOffers(offersData.toString(view.getContext()));
        view.setProductImages(productImages);
        view.setTotal(totalData.toString(view.getContext()));
        view.setOnAddAllClickListener(onThirdListener);
        view.setOnMoreClickListener(onFirstListener);
        view.setName(nameData.toString(view.getContext()));
        view.setOnViewListClickListener(onSecondListener);
        view.setItems(itemsData.toString(view.getContext()));
    }

    public ShoppingListsListViewModelBuilder items(@NonNull CharSequence items) {
        // onMutation lets Epoxy reject the change once the model has been added. The bit is set so
        // that addTo accepts the model.
        onMutation();
        setAttributes.set(5);
        itemsData.setValue(items);
        return this;
    }

    public ShoppingListsListViewModelBuilder name(@NonNull CharSequence name) {
        onMutation();
        setAttributes.set(3);
        // A null name throws IllegalArgumentException before nameData changes.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        nameData.setValue(name);
        return this;
    }

    public ShoppingListsListViewModelBuilder offers(@NonNull CharSequence offers) {
        onMutation();
        setAttributes.set(6);
        offersData.setValue(offers);
        return this;
    }

    public ShoppingListsListViewModelBuilder productImages(@NonNull List<? extends CharSequence> productImages) {
        onMutation();
        setAttributes.set(2);
        // Stores the caller's list as it is. Equality and hashing later go through List.equals and
        // List.hashCode.
        this.productImages = productImages;
        return this;
    }

    public ShoppingListsListViewModelBuilder total(@NonNull CharSequence total) {
        onMutation();
        setAttributes.set(4);
        totalData.setValue(total);
        return this;
    }

    @Override
    public String toString() {
        // Includes impression and the data fields but none of the callbacks.
        return "ShoppingListsListViewModel_{"
                + "impression_PageComponent=" + impression
                + ", offersVisible_Boolean=" + offersVisible
                + ", productImages_List=" + productImages
                + ", name_StringAttributeData=" + nameData
                + ", total_StringAttributeData=" + totalData
                + ", items_StringAttributeData=" + itemsData
                + ", offers_StringAttributeData=" + offersData
                + "}" + super.toString();
    }
}
