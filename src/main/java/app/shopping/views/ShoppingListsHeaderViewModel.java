/*
 * Describes a full-width header row for an Epoxy list. It builds a ShoppingListsHeaderView in code
 * and gives the view the optional onClick callback as its create-new-list click listener. Epoxy
 * calls addTo when a controller takes the model, then handlePreBind, one of the two bind methods
 * and handlePostBind, and unbind when the view is recycled. The onClick field is the only state
 * declared here, and equals and hashCode read it only by nullness.
 */
package app.shopping.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ShoppingListsHeaderViewModel extends EpoxyModel<ShoppingListsHeaderView> implements GeneratedModel<ShoppingListsHeaderView> {
    @Nullable
    public Function0<Unit> onClick = null;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ShoppingListsHeaderView object, int position) {
        // When Epoxy's debug validation is on, this compares the current hashCode with the one
        // recorded at add time, so assigning onClick after addTo fails here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int getViewType() {
        // Returns zero rather than a layout id, because getDefaultLayout throws for this view
        // built in code.
        return 0;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state at add time so that the pre-bind and post-bind checks have a hash to
        // compare against. It runs after super.addTo.
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(ShoppingListsHeaderView object) {
        object.setOnCreateNewListClickListener(onClick);
    }

    @Override
    public void bind(ShoppingListsHeaderView object, EpoxyModel previousModel) {
        // With no previous model of this type there is nothing to diff, so the listener is set
        // unconditionally.
        if (!(previousModel instanceof ShoppingListsHeaderViewModel)) {
            object.setOnCreateNewListClickListener(onClick);
            return;
        }

        ShoppingListsHeaderViewModel that = (ShoppingListsHeaderViewModel) previousModel;
        // Re-sets the listener only when it changed between null and non-null. A previous model
        // with one callback and a new model with another callback leave the older callback on the
        // view.
        if ((onClick == null) != (that.onClick == null)) {
            object.setOnCreateNewListClickListener(onClick);
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        ShoppingListsHeaderView view = new ShoppingListsHeaderView(parent.getContext());
        // Match-parent width and wrap-content height make the header span the list horizontally
        // and size to its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // Returns its first argument unchanged, so the row takes the whole span it is given, for
        // example 3 of 3.
        return width;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel<ShoppingListsHeaderView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePostBind(ShoppingListsHeaderView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityChanged(float visibilityPercentage, float left, int width, int height, ShoppingListsHeaderView view) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ShoppingListsHeaderView view) {
    }

    @Override
    public void unbind(ShoppingListsHeaderView object) {
        // Drops the callback so that a recycled view keeps no reference to this model's lambda.
        object.setOnCreateNewListClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ShoppingListsHeaderViewModel)) return false;
        if (!super.equals(o)) return false;
        ShoppingListsHeaderViewModel that = (ShoppingListsHeaderViewModel) o;
        if ((onClick == null) != (that.onClick == null)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each of the four zero terms still multiplies the running value by 31. With
        // super.hashCode() equal to 1 and onClick set, the result is 31^5 + 1 = 28629152, and
        // larger inputs wrap on int overflow.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + ((onClick != null ? 1 : 0));
        return result;
    }

    @Override
    public String toString() {
        return "ShoppingListsHeaderViewModel_{"
                + "}" + super.toString();
    }
}
