/*
 * Supplies an empty placeholder row to an Epoxy list. It stores no attributes, binds nothing to
 * the view, and compares and hashes only what EpoxyModel itself covers. Its one builder method
 * turns the given text into the model's id. Its view is created in code as a DummyEmptyView rather
 * than inflated. Because no setter stores state, the pre- and post-bind state checks can trip only
 * on changes to the base model.
 */
package app.fop.viewmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.lib.search.ui.view.DummyEmptyView;

/**
 * A model of a dummy empty view.
 */
public class DummyEmptyViewModel extends com.airbnb.epoxy.EpoxyModel<DummyEmptyView> implements com.airbnb.epoxy.GeneratedModel<DummyEmptyView>, DummyEmptyViewBuilder {

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void bind(DummyEmptyView dummyEmptyView) {

    }

    @Override
    public void bind(DummyEmptyView dummyEmptyView, com.airbnb.epoxy.EpoxyModel<?> previousModelUntyped) {
        // Neither branch touches the view, since the model holds no attributes to diff.
        if (!(previousModelUntyped instanceof DummyEmptyViewModel)) {
            return;
        }
        DummyEmptyViewModel previousModel = (DummyEmptyViewModel) previousModelUntyped;
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, DummyEmptyView dummyEmptyView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DummyEmptyView dummyEmptyView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int position, DummyEmptyView dummyEmptyView) {

    }

    @Override
    public void unbind(DummyEmptyView dummyEmptyView) {

    }

    @LayoutRes
    @Override
    public int getDefaultLayout() {
        // This is the model's layout id, though buildView below creates the view without inflating
        // it.
        return R.layout.empty_view;
    }

    /**
     * The view is built in code: the layout's root is a plain View, which the bind calls could not
     * take as a DummyEmptyView.
     */
    @Override
    public android.view.View buildView(android.view.ViewGroup parent) {
        return new DummyEmptyView(parent.getContext(), null, 0);
    }

    @Override
    public void onVisibilityChanged(float xvel, float yvel, int scrollIdx, int scrollPx, DummyEmptyView dummyEmptyView) {
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // Returns width, the first argument, which Epoxy fills with the total span count, so the
        // row spans the whole grid.
        return width;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With no fields, the hash is just super.hashCode() scaled by 31^4 = 923521, wrapping on
        // overflow.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DummyEmptyViewModel)) return false;
        if (!super.equals(o)) return false;

        DummyEmptyViewModel that = (DummyEmptyViewModel) o;

        // There are no fields to compare, so equality rests only on super.equals.
        return true;
    }

    @Override
    public String toString() {
        return "DummyEmptyViewModel_{" +
                "}" + super.toString();
    }

    @Override
    public DummyEmptyViewBuilder setOptionalText(@Nullable CharSequence text) {
        // The text becomes the model id through EpoxyModel's CharSequence id overload. Nothing is
        // stored and onMutation is not called, so the text is never shown.
        id(text);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<DummyEmptyView> id(long id) {
        super.id(id);
        return this;
    }
}
