/*
 * Builds a LifestyleListView in code and passes it a list of child Epoxy models. addTo first hands
 * the model to the controller with Epoxy's debug validation, then fails if setModels was never
 * called. The pre- and post-bind hooks check that nothing changed after adding. A rebind against a
 * previous model of this class calls setModel only when the list differs by equals, while a
 * previous model of any other class gets the full bind. equals and hashCode cover the list on top
 * of the base model state, which is what Epoxy diffing compares.
 */
package app.productdetails.epoxy;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model for a LifestyleListView built in code. Its one attribute, the child model list, must be
 * set before addTo runs.
 */
public class ProductDetailsLifestyleListEpoxyModel extends EpoxyModel implements GeneratedModel, ListItemMarker {

    // Tracks which required attributes have been assigned.
    public final BitSet requiredFlags = new BitSet(1);

    /**
     * Read by bind, equals, hashCode and toString; setModels may leave it null, and null is then
     * passed straight to the view.
     */
    public List<? extends EpoxyModel<?>> models;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        // Compares the model against the state recorded when it was added, so a setter called
        // between adding and binding raises an error here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adding happens before the required check, so a model without a list is rejected only
        // after it has reached the controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Bit 0 is set by setModels whatever list it receives, including null.
        if (!this.requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for setModel");
        }
    }

    /**
     * Used for a fresh view, or when no comparable previous model exists.
     */
    @Override
    public void bind(Object view) {
        ((LifestyleListView) view).setModel(this.models);
    }

    @Override
    public void bind(Object view, EpoxyModel epoxyModel) {
        LifestyleListView lifestyleListView = (LifestyleListView) view;
        // A previous model of another class cannot be compared field by field, so the list is
        // pushed unconditionally.
        if (!(epoxyModel instanceof ProductDetailsLifestyleListEpoxyModel)) {
            lifestyleListView.setModel(this.models);
            return;
        }
        ProductDetailsLifestyleListEpoxyModel productDetailsLifestyleListEpoxyModel = (ProductDetailsLifestyleListEpoxyModel) epoxyModel;
        List<? extends EpoxyModel<?>> models = this.models;
        List<? extends EpoxyModel<?>> previousModels = productDetailsLifestyleListEpoxyModel.models;
        // Null-safe comparison: null against null skips the call, a list against null pushes it,
        // and two distinct lists with equal elements in the same order also skip it.
        if (models == null ? previousModels != null : !models.equals(previousModels)) {
            lifestyleListView.setModel(this.models);
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        LifestyleListView lifestyleListView = new LifestyleListView(viewGroup.getContext());
        // Full width, height sized to content.
        lifestyleListView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return lifestyleListView;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The view always comes from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Delegates to the base id setter and returns this model so calls can be chained.
     */
    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object view) {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProductDetailsLifestyleListEpoxyModel)) {
            return false;
        }
        // Rejects models whose base Epoxy state, such as the id, differs before looking at the
        // list.
        if (!super.equals(obj)) {
            return false;
        }
        ProductDetailsLifestyleListEpoxyModel productDetailsLifestyleListEpoxyModel = (ProductDetailsLifestyleListEpoxyModel) obj;
        Objects.requireNonNull(productDetailsLifestyleListEpoxyModel);
        List<? extends EpoxyModel<?>> models = this.models;
        List<? extends EpoxyModel<?>> otherModels = productDetailsLifestyleListEpoxyModel.models;
        // A null list equals only another null list.
        return models == null ? otherModels == null : models.equals(otherModels);
    }

    /**
     * Nothing is cleared; the view keeps its last list until it is bound again.
     */
    @Override
    public void unbind(Object view) {
    }

    /**
     * Accepts null and still marks the attribute set, so addTo passes with a null list; equals and
     * hashCode treat null as a value of its own.
     */
    public ListItemMarker setModels(List models) {
        this.requiredFlags.set(0);
        // onMutation runs before the field is written, so a mutation Epoxy refuses leaves the old
        // list in place.
        onMutation();
        this.models = models;
        return this;
    }

    @Override
    public int hashCode() {
        int modelsHash;
        // The zero terms add nothing, so this reduces to the base hash times 31^5; a base hash of
        // 1 gives 28629151, and larger values wrap on int overflow.
        int result = (((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
        List<? extends EpoxyModel<?>> models = this.models;
        if (models != null) {
            modelsHash = models.hashCode();
        } else {
            modelsHash = 0;
        }
        // The list hash is added without a further multiply by 31; a null list adds 0.
        return result + modelsHash;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProductDetailsEpoxyLifestyleListViewModel_{model_List=");
        builder.append(this.models);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public int getViewType() {
        // Epoxy's default view type comes from the layout, and getDefaultLayout throws here, so a
        // fixed type of 0 is returned instead.
        return 0;
    }
}
