/*
 * An Epoxy model without attributes for MissingItemsErrorView. It builds the view in code, fills
 * the full span of a grid, and binds nothing. Epoxy's debug validation is set up when the model is
 * added and checked before and after each bind, so changing the model after adding it throws. The
 * class has no fields of its own, so equals and hashCode depend only on the base model.
 */
package app.shoppinglists.missingitems;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public class MissingItemsErrorViewModel extends EpoxyModel<MissingItemsErrorView> implements
    GeneratedModel<MissingItemsErrorView> {

    @Override
    public void handlePreBind(EpoxyViewHolder holder, MissingItemsErrorView object, int position) {
        // Throws if the model's state at this adapter position differs from the state it had when
        // it was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model with Epoxy's debug validation, which handlePreBind and
        // handlePostBind later check against.
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(MissingItemsErrorView object) {
    }

    @Override
    public void bind(MissingItemsErrorView object,
                      EpoxyModel previousModel) {
        // There is nothing to bind, so the view is left as it is whether or not the previous model
        // has the same type.
        if (!(previousModel instanceof MissingItemsErrorViewModel)) {
            return;
        }

        MissingItemsErrorViewModel that = (MissingItemsErrorViewModel) previousModel;
    }

    @Override
    public View buildView(ViewGroup parent) {
        MissingItemsErrorView view = new MissingItemsErrorView(parent.getContext());
        // The view spans the parent's width and its height comes from its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The view is built in code in buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException(
            "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel<MissingItemsErrorView> id(long id) {
        // Returns this so chained calls keep the model type while the base class stores the id.
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                   MissingItemsErrorView object) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MissingItemsErrorView object) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof MissingItemsErrorViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            MissingItemsErrorViewModel that = (MissingItemsErrorViewModel) o;
            // There are no fields to compare, so once the base check passes, any two instances are
            // equal.
            Objects.requireNonNull(that);
            return true;
        }
    }

    @Override
    public void unbind(MissingItemsErrorView object) {
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // All added terms are zero, so the result is the base hash times 31 to the fourth power
        // (923521), wrapping on int overflow.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return 31 * result + 0;
    }

    @Override
    public void handlePostBind(MissingItemsErrorView object, int boundPosition) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", boundPosition);
    }

    @Override
    public String toString() {
        // The model's name comes first, followed by the base description.
        return new StringBuilder("ShoppingListsMissingItemsErrorViewModel_{}")
            .append(super.toString()).toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the whole span count makes the row take the full width of a grid layout.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // Fixed at 0, because the default view type would come from getDefaultLayout, which
        // throws.
        return 0;
    }
}
