/*
 * Describes a full-width button row for an Epoxy list whose press runs a Kotlin no-argument
 * callback. The controller builds a RemoveNorvoLixItemsButton in code, bind passes the callback to
 * its remove click handler and unbind sets it back to null. Nothing is required before addTo, and
 * equality sees only the base model and whether a callback is set.
 */
package app.basket.models;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Model for {@link RemoveNorvoLixItemsButton}.
 */
public class RemoveNorvoLixItemsButtonViewModel extends EpoxyModel<RemoveNorvoLixItemsButton> implements GeneratedModel<RemoveNorvoLixItemsButton> {
    /**
     * A Function0<Unit> takes no arguments and returns Unit, so the view can call it directly;
     * null is allowed and passed through unchanged.
     */
    public Function0<Unit> action = null;

    public RemoveNorvoLixItemsButtonViewModel() {
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RemoveNorvoLixItemsButton object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(RemoveNorvoLixItemsButton object) {
        object.setOnRemoveClickListener(action);
    }

    @Override
    public void bind(RemoveNorvoLixItemsButton view, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to diff, so the callback is always
        // written.
        if (!(previousModel instanceof RemoveNorvoLixItemsButtonViewModel)) {
            view.setOnRemoveClickListener(this.action);
            return;
        }

        RemoveNorvoLixItemsButtonViewModel that = (RemoveNorvoLixItemsButtonViewModel) previousModel;
        // Only a change between having and lacking a callback is written; a different non-null
        // callback on the new model is not passed on here.
        if ((this.action == null) != (that.action == null)) {
            view.setOnRemoveClickListener(this.action);
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        RemoveNorvoLixItemsButton v = new RemoveNorvoLixItemsButton(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the whole row in a grid.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public RemoveNorvoLixItemsButtonViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePostBind(RemoveNorvoLixItemsButton object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityChanged(float topVisibilityPercent, float bottomVisibilityPercent, int visibleHeight, int visibleWidth, RemoveNorvoLixItemsButton object) {
    }

    @Override
    public void onVisibilityStateChanged(int visibleIndex, RemoveNorvoLixItemsButton object) {
    }

    @Override
    public void unbind(RemoveNorvoLixItemsButton object) {
        // Drops the callback from the recycled view so it cannot run this model's action after the
        // row is reused.
        object.setOnRemoveClickListener(null);
    }

    @Override public String toString() {
        // No fields are printed, only the base model's text, so the callback does not appear in
        // the output.
        return "RemoveNorvoLixItemsButtonViewModel_{" +
                "}" + super.toString();
    }

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RemoveNorvoLixItemsButtonViewModel)) return false;
        if (!super.equals(o)) return false;
        RemoveNorvoLixItemsButtonViewModel that = (RemoveNorvoLixItemsButtonViewModel) o;
        // The callback counts only by null-ness, consistent with hashCode, so two models with
        // different callbacks compare equal.
        if ((action == null) != (that.action == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // fixed zero slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Four zero slots, then 1 if a callback is set, so a set callback gives super.hashCode() *
        // 28629151 + 1 in wrapped int arithmetic.
        result = 31 * result + (action != null ? 1 : 0);
        return result;
    }

    public RemoveNorvoLixItemsButtonViewModel action(Function0<Unit> action) {
        // onMutation runs before the assignment, letting the library refuse a change to a model
        // that was already added.
        onMutation();
        this.action = action;
        return this;
    }

}
