/*
 * List row model for a DividerView with no attributes of its own: buildView creates the divider in
 * code at full width and wrapped height, and binding changes nothing on it. addTo registers it,
 * the pre- and post-bind hooks check that it was not mutated after being added, and equality and
 * hashing rest only on base class state.
 */
package app.settings.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SettingsDividerViewModel
    extends EpoxyModel<DividerView>
    implements GeneratedModel<DividerView> {

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DividerView object, int position) {
        // Fails if the model's state changed after it was added to the controller; the position is
        // passed along for the report.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model registers with the controller before addWithDebugValidation is called. It has no required
        // attributes to check afterwards.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(DividerView object) {
    }

    @Override
    public void bind(DividerView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SettingsDividerViewModel)) {
            return;
        }
        SettingsDividerViewModel that = (SettingsDividerViewModel) previousModel;
    }

    @Override
    public View buildView(ViewGroup parent) {
        // Layout params are set here because the view is built without an inflated layout; the
        // width fills the parent.
        DividerView view = new DividerView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Only buildView creates this row's view, so the layout-resource path is not supported and
        // fails when called.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // Returns the first argument unchanged, so the row spans whatever full count the grid
        // passes in.
        return width;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void onVisibilityChanged(float xvel, float yvel, int totalWidth, int totalHeight, DividerView object) {
    }

    @Override
    public void onVisibilityStateChanged(int widthSpec, DividerView object) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SettingsDividerViewModel)) {
            return false;
        }
        // With no attributes of its own, two instances are equal exactly when the base class says
        // they are.
        if (!super.equals(o)) return false;
        return true;
    }

    @Override
    public void unbind(DividerView object) {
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
    public void handlePostBind(DividerView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "SettingsDividerViewModel_{}"
                + super.toString();
    }
}
