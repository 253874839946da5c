/*
 * Attribute-free row model for a SpacerView: buildView makes the spacer in code, filling the
 * parent's width with wrapped height, and bind leaves the view untouched. It relies on the base
 * model for id, equality and hashing, and its pre- and post-bind hooks check that it was not
 * altered after being added to a controller.
 */
package app.settings.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SettingsSpacerViewModel
    extends EpoxyModel<SpacerView>
    implements GeneratedModel<SpacerView> {

    @Override
    public void handlePreBind(EpoxyViewHolder holder, SpacerView object, int position) {
        // Fails if the model's state changed after it was added to the controller; the position is
        // passed along for the report.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model registers before addWithDebugValidation is called. With no required attributes, nothing is checked
        // afterwards.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(SpacerView object) {
    }

    @Override
    public void bind(SpacerView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SettingsSpacerViewModel)) {
            return;
        }
        SettingsSpacerViewModel that = (SettingsSpacerViewModel) previousModel;
    }

    @Override
    public View buildView(ViewGroup parent) {
        // Layout params are set here because no layout is inflated; the spacer fills the parent's
        // width.
        SpacerView view = new SpacerView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Only buildView creates this view, so asking for a layout resource fails when called.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // Returns the first argument unchanged, so the row spans the full count the grid passes
        // in.
        return width;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void onVisibilityChanged(float xvel, float yvel, int totalWidth, int totalHeight, SpacerView object) {
    }

    @Override
    public void onVisibilityStateChanged(int widthSpec, SpacerView object) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SettingsSpacerViewModel)) {
            return false;
        }
        // With no attributes of its own, two instances are equal exactly when the base class says
        // they are.
        if (!super.equals(o)) return false;
        return true;
    }

    @Override
    public void unbind(SpacerView object) {
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public void handlePostBind(SpacerView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "SettingsSpacerViewModel_{}"
                + super.toString();
    }
}
