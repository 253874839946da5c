/*
 * Describes a full-width cancel-edit button row for an Epoxy list, holding one optional click
 * listener. The controller builds a CancelEditButtonView in code, bind hands it the listener and
 * unbind clears it again. Nothing is required, so addTo never throws for missing data, and
 * equality depends only on the base model and on whether a listener is set.
 */
package app.basket.models;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model for {@link CancelEditButtonView}.
 */
public class CancelEditButtonViewModel extends EpoxyModel<CancelEditButtonView> implements GeneratedModel<CancelEditButtonView> {
    /**
     * May stay null, in which case the view receives null as its listener.
     */
    public View.OnClickListener cancelEditListener = null;

    public CancelEditButtonViewModel() {
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, CancelEditButtonView object, int position) {
        // Throws if the listener changed between null and non-null after the model was added,
        // since that is the only field hashCode reads.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(CancelEditButtonView object) {
        object.setOnCancelEditClickListener(cancelEditListener);
    }

    @Override
    public void bind(CancelEditButtonView view, EpoxyModel previousModel) {
        // Another model class gives nothing to compare, so the listener is always written.
        if (!(previousModel instanceof CancelEditButtonViewModel)) {
            view.setOnCancelEditClickListener(this.cancelEditListener);
            return;
        }

        CancelEditButtonViewModel that = (CancelEditButtonViewModel) previousModel;
        // Written only when the listener changes between null and non-null; swapping one non-null
        // listener for another is not pushed here.
        if ((this.cancelEditListener == null) != (that.cancelEditListener == null)) {
            view.setOnCancelEditClickListener(this.cancelEditListener);
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        CancelEditButtonView v = new CancelEditButtonView(parent.getContext());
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
        // Spans the full row in a grid, like the basket buttons row.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public CancelEditButtonViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePostBind(CancelEditButtonView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityChanged(float topVisibilityPercent, float bottomVisibilityPercent, int visibleHeight, int visibleWidth, CancelEditButtonView object) {
    }

    @Override
    public void onVisibilityStateChanged(int visibleIndex, CancelEditButtonView object) {
    }

    @Override
    public void unbind(CancelEditButtonView object) {
        // Clearing on unbind keeps a recycled view from calling back into a model it no longer
        // shows.
        object.setOnCancelEditClickListener(null);
    }

    @Override public String toString() {
        return "CancelEditButtonViewModel_{" +
                "cancelEditListener_OnClickListener=" + cancelEditListener +
                "}" + super.toString();
    }

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CancelEditButtonViewModel)) return false;
        if (!super.equals(o)) return false;
        CancelEditButtonViewModel that = (CancelEditButtonViewModel) o;
        if ((cancelEditListener == null) != (that.cancelEditListener == null)) {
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
        // With the four zero slots, the base hash is multiplied by 31 five times in all, and a set
        // listener then adds 1, so the result is super.hashCode() * 28629151 + 1 in wrapped int
        // arithmetic.
        result = 31 * result + (cancelEditListener != null ? 1 : 0);
        return result;
    }

    public CancelEditButtonViewModel cancelEditListener(View.OnClickListener cancelEditListener) {
        // onMutation comes before the write so the library can refuse the change if the model was
        // already added.
        onMutation();
        this.cancelEditListener = cancelEditListener;
        return this;
    }

}
