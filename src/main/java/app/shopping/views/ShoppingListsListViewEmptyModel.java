/*
 * Describes a full-width empty-state row for an Epoxy list: it builds a ShoppingListsEmptyView in
 * code, requires a name before it can be added, and gives the view the name text plus two optional
 * callbacks. The name() builder call fills nameData and sets bit 0 of setAttributes, addTo checks
 * that bit, and then bindView or the diffing bind pushes the values onto the view.
 * onUnbindListener becomes the search click listener and onBindListener the more click listener,
 * and unbind clears both.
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
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ShoppingListsListViewEmptyModel extends EpoxyModel<ShoppingListsEmptyView> implements GeneratedModel<ShoppingListsEmptyView>, ShoppingListsListViewEmptyModelBuilder {
    /**
     * Tracks which attributes have been supplied. Only bit 0, for name, is set and checked in this
     * class.
     */
    public final BitSet setAttributes = new BitSet(3);
    @NonNull
    public StringAttributeData nameData = new StringAttributeData();
    @Nullable
    public Function0<Unit> onBindListener = null;
    @Nullable
    public Function0<Unit> onUnbindListener = null;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ShoppingListsEmptyView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Runs after the base add and debug validation, so a model without a name is rejected with
        // IllegalStateException as soon as the controller adds it.
        if (!setAttributes.get(0)) {
            throw new IllegalStateException("A value is required for name");
        }
    }

    @Override
    public void bind(ShoppingListsEmptyView object) {
        bindView(object);
    }

    @Override
    public void bind(ShoppingListsEmptyView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof ShoppingListsListViewEmptyModel)) {
            bindView(object);
            return;
        }

        ShoppingListsListViewEmptyModel that = (ShoppingListsListViewEmptyModel) previousModel;
        // Each attribute is sent again only if it differs from the previous model's: listeners by
        // nullness, name by StringAttributeData equality. If only the name changed from "A" to
        // "B", setName is the only setter that runs.
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            object.setOnSearchClickListener(onUnbindListener);
        }
        if (nameData != null ? !nameData.equals(that.nameData) : that.nameData != null) {
            object.setName(nameData.toString(object.getContext()));
        }
        if ((onBindListener == null) != (that.onBindListener == null)) {
            object.setOnMoreClickListener(onBindListener);
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        ShoppingListsEmptyView view = new ShoppingListsEmptyView(parent.getContext());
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
    public EpoxyModel<ShoppingListsEmptyView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePostBind(ShoppingListsEmptyView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityChanged(float visibilityPercentage, float left, int width, int height, ShoppingListsEmptyView view) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ShoppingListsEmptyView view) {
    }

    @Override
    public void unbind(ShoppingListsEmptyView object) {
        // Clears both callbacks that bindView sets. The name text stays on the view, and only the
        // callback references are dropped.
        object.setOnMoreClickListener(null);
        object.setOnSearchClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ShoppingListsListViewEmptyModel)) return false;
        if (!super.equals(o)) return false;
        ShoppingListsListViewEmptyModel that = (ShoppingListsListViewEmptyModel) o;
        if (nameData != null ? !nameData.equals(that.nameData) : that.nameData != null) return false;
        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        // Unlike the listeners, nameData contributes its own hash, so a change of name alters the
        // value that handlePreBind and handlePostBind check.
        result = 31 * result + (nameData != null ? nameData.hashCode() : 0);
        result = 31 * result + ((onBindListener != null ? 1 : 0));
        result = 31 * result + ((onUnbindListener != null ? 1 : 0));
        return result;
    }

    /**
     * Full bind, used when there is no comparable previous model. It sets all three view
     * attributes whatever the view held before.
     */
    public void bindView(@NonNull ShoppingListsEmptyView view) {
        view.setOnSearchClickListener(onUnbindListener);
        view.setName(nameData.toString(view.getContext()));
        view.setOnMoreClickListener(onBindListener);
    }

    public ShoppingListsListViewEmptyModelBuilder name(@NonNull CharSequence text) {
        // onMutation lets Epoxy reject changes made after the model has been added to a
        // controller.
        onMutation();
        setAttributes.set(0);
        // A null text throws IllegalArgumentException before nameData is touched.
        if (text == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Stores the CharSequence. It becomes a String only at bind time, through
        // toString(Context).
        nameData.setValue(text);
        return this;
    }

    @Override
    public String toString() {
        // Prints only the name. The listener fields are left out of the text.
        return "ShoppingListsListViewEmptyModel_{"
                + "name_StringAttributeData=" + nameData
                + "}" + super.toString();
    }
}
