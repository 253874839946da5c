/*
 * Epoxy model for a LoadMoreView row that carries no display data: bind, the two-argument bind and
 * unbind leave the view untouched, and buildView creates the view in code at full parent width.
 * Its only state is an optional boundCallback. handlePostBind invokes that callback with the
 * model, the view and the adapter position after each bind, then checks that the model was not
 * changed during binding. equals and hashCode look at the callback only by whether it is set.
 * Instances with equal base state and the same callback presence therefore diff as equal.
 */
package app.paginated;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.Objects;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.renmero.mobile.android.core.common.ui.paging.LoadMoreView;

public class LoadMoreViewModel extends EpoxyModel<LoadMoreView> implements GeneratedModel<LoadMoreView> {
    /**
     * Optional hook notified after each bind; when it is null, handlePostBind skips the
     * notification. The class has no setter for it, so it is assigned as a field.
     */
    public OnModelBoundListener<LoadMoreViewModel, LoadMoreView> boundCallback;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, LoadMoreView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(LoadMoreView object) {
    }

    @Override
    public void bind(LoadMoreView object, EpoxyModel lastModel) {
        if (lastModel instanceof LoadMoreViewModel) {
            LoadMoreViewModel lastComponent = (LoadMoreViewModel) lastModel;
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        View v = new LoadMoreView(parent.getContext());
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
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LoadMoreView view) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LoadMoreView view) {
    }

    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (!(otherObject instanceof LoadMoreViewModel)) {
            return false;
        }
        if (!super.equals(otherObject)) {
            return false;
        }
        LoadMoreViewModel that = (LoadMoreViewModel) otherObject;
        Objects.requireNonNull(that);
        // Only the presence of the callback is compared, so two models holding different non-null
        // callbacks are treated as unchanged by diffing.
        if ((this.boundCallback == null) != (that.boundCallback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void unbind(LoadMoreView view) {
    }

    @Override
    public int hashCode() {
        // Adds 1 or 0 for the callback, then three multiply-by-31 steps that add nothing. Example:
        // base hash 1 with a callback gives (1*31+1)*31*31*31 = 32*29791 = 953312.
        return (31 * (31 * (31 * ((super.hashCode() * 31) + (this.boundCallback != null ? 1 : 0)) + 0) + 0)) + 0;
    }

    @Override
    public void handlePostBind(LoadMoreView view, int position) {
        OnModelBoundListener<LoadMoreViewModel, LoadMoreView> callback = this.boundCallback;
        if (callback != null) {
            // The callback runs first, with the position of this bind, and the post-bind
            // validation runs after it returns.
            callback.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LoadMoreViewModel_{}");
        sb.append(super.toString());
        return sb.toString();
    }
}
