/*
 * Epoxy model for a full-width card built in code. It binds a click listener onto a
 * HomeCategorySeeAllCardView and checks that a required impression is non-null. Callers must call
 * impression(...) before addTo, which otherwise throws after adding the model. bind(view,
 * previousModel) rebinds everything when the previous model is of another type, and otherwise only
 * what differs. equals and hashCode cover the impression and the presence of both listeners, and
 * the pre-bind and post-bind checks rely on them.
 */
package app.home.cards;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.BitSet;

import app.home.model.CategoryImpressionInfo;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class HomeCategorySeeAllCardEpoxyViewModel extends EpoxyModel<HomeCategorySeeAllCardView> implements GeneratedModel<HomeCategorySeeAllCardView> {
    /**
     * Only bit 0 is read here. It must be set by the time addTo finishes, or addTo throws for a missing
     * impression.
     */
    public final BitSet assignedFlags = new BitSet(2);
    /**
     * Receives visibility state changes for this model. Only whether it is present counts in
     * equals and hashCode.
     */
    public OnModelVisibilityStateChangedListener<HomeCategorySeeAllCardEpoxyViewModel, HomeCategorySeeAllCardView> onModelBoundListener;
    public CategoryImpressionInfo impression;
    /**
     * Only nullness is compared, so a diffing bind does not re-send a new non-null listener that
     * replaces another.
     */
    public View.OnClickListener categoryClickListener = null;

    public HomeCategorySeeAllCardEpoxyViewModel() {
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, HomeCategorySeeAllCardView view, int position) {
        // Throws if hashCode now differs from the value recorded when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /** Sets the required impression, marking it assigned for the check in addTo. */
    public HomeCategorySeeAllCardEpoxyViewModel impression(CategoryImpressionInfo impression) {
        // Null also sets the flag and passes the addTo check, but the bind-time null check then
        // throws.
        this.assignedFlags.set(0);
        onMutation();
        this.impression = impression;
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The check runs after adding, so a missing impression throws once the model is already in
        // the controller.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for impression");
        }
    }

    @Override
    public void bind(HomeCategorySeeAllCardView view) {
        // These steps are written out here and again in the fallback branch of bind(view, previousModel). Both places
        // must bind the same fields.
        view.setClickListener(categoryClickListener);
        // The view only requires the impression to be non-null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(impression, "impression");
    }

    @Override
    public void bind(HomeCategorySeeAllCardView view, EpoxyModel<?> previousModel) {
        // There is no comparable previous model, so both steps run, the same as in bind(view).
        if (!(previousModel instanceof HomeCategorySeeAllCardEpoxyViewModel)) {
            view.setClickListener(categoryClickListener);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(impression, "impression");
            return;
        }
        HomeCategorySeeAllCardEpoxyViewModel that = (HomeCategorySeeAllCardEpoxyViewModel) previousModel;
        // Rebinds only when one listener is null and the other is not.
        if ((this.categoryClickListener == null) != (that.categoryClickListener == null)) {
            view.setClickListener(this.categoryClickListener);
        }
        // The null check runs only when the impression differs from the previous model's.
        if (this.impression != null ? !this.impression.equals(that.impression) : that.impression != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.impression, "impression");
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        HomeCategorySeeAllCardView view = new HomeCategorySeeAllCardView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span, for example 3 of 3, so the card fills its row.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // Returns 0 instead of a layout id, because getDefaultLayout throws.
        return 0;
    }

    @Override
    public EpoxyModel<HomeCategorySeeAllCardView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HomeCategorySeeAllCardView view) {
    }

    @Override
    public void unbind(HomeCategorySeeAllCardView view) {
        // Drops the listener when the view is recycled.
        view.setClickListener(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HomeCategorySeeAllCardView view) {
        OnModelVisibilityStateChangedListener<HomeCategorySeeAllCardEpoxyViewModel, HomeCategorySeeAllCardView> listener = onModelBoundListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
    }

    @Override
    public void handlePostBind(HomeCategorySeeAllCardView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeCategorySeeAllCardEpoxyViewModel)) {
            return false;
        }
        // Base state, such as the id, must match first.
        if (!super.equals(o)) {
            return false;
        }
        HomeCategorySeeAllCardEpoxyViewModel that = (HomeCategorySeeAllCardEpoxyViewModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if (this.impression != null ? !this.impression.equals(that.impression) : that.impression != null) {
            return false;
        }
        return (this.categoryClickListener == null) == (that.categoryClickListener == null);
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // The fixed 0 steps still multiply by 31. With no listeners and a null impression the
        // result is h·31^6, where h is super.hashCode(), wrapping on overflow.
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
        _result = 31 * _result + 0;
        _result = 31 * _result + (this.impression != null ? this.impression.hashCode() : 0);
        _result = 31 * _result + (this.categoryClickListener != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Prints the impression and the click listener; the visibility listener is not printed.
        return "HomeCategorySeeAllCardEpoxyViewModel_{"
                + "impression_CategoryImpressionInfo=" + impression
                + ", categoryClickListener_OnClickListener=" + categoryClickListener
                + "}"
                + super.toString();
    }
}
