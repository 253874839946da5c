/*
 * Epoxy model for a full-width header line built in code. It resolves homeHeaderText against the
 * view's context and passes it to HomeHeaderTextView.setText. bind(view, previousModel) sets the
 * text when the previous model is of another type, and otherwise only when the text differs.
 * equals and hashCode depend only on base state and homeHeaderText, and the pre-bind and post-bind
 * checks use hashCode to detect changes made after adding. It has no setters or listeners and does
 * not implement HomeHeaderTextBuilder.
 */
package app.home.cards;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class HomeHeaderTextEpoxyViewModel extends EpoxyModel<HomeHeaderTextView> implements GeneratedModel<HomeHeaderTextView> {
    /**
     * Public and without a setter, so writes to it bypass onMutation. It becomes text only at
     * bind.
     */
    public StringAttributeData homeHeaderText = new StringAttributeData(null);

    public HomeHeaderTextEpoxyViewModel() {
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, HomeHeaderTextView view,
                   int position) {
        // Throws if hashCode differs from the one recorded at add time.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void bind(HomeHeaderTextView view) {
        // Resolved with the view's context on each call, so a string resource becomes text here.
        view.setText(homeHeaderText.toString(view.getContext()));
    }

    @Override
    public void bind(HomeHeaderTextView view, EpoxyModel<?> previousModel) {
        // There is no comparable previous model, so the text is always set.
        if (!(previousModel instanceof HomeHeaderTextEpoxyViewModel)) {
            view.setText(this.homeHeaderText.toString(view.getContext()));
            return;
        }
        HomeHeaderTextEpoxyViewModel that = (HomeHeaderTextEpoxyViewModel) previousModel;
        // Null-safe comparison; equal text skips setText.
        if (this.homeHeaderText != null ? !this.homeHeaderText.equals(that.homeHeaderText) : that.homeHeaderText != null) {
            view.setText(this.homeHeaderText.toString(view.getContext()));
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        HomeHeaderTextView view = new HomeHeaderTextView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Views come from buildView, never from a layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Full row, for example 2 of 2 spans.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // Returns 0 rather than a layout id, because getDefaultLayout throws.
        return 0;
    }

    @Override
    public EpoxyModel<HomeHeaderTextView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HomeHeaderTextView view) {
    }

    /**
     * Nothing to clear, since no listener is set.
     */
    @Override
    public void unbind(HomeHeaderTextView view) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HomeHeaderTextView view) {
    }

    @Override
    public void handlePostBind(HomeHeaderTextView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeHeaderTextEpoxyViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HomeHeaderTextEpoxyViewModel that = (HomeHeaderTextEpoxyViewModel) o;
        if (this.homeHeaderText != null ? !this.homeHeaderText.equals(that.homeHeaderText) : that.homeHeaderText != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // The four fixed 0 steps give h·31^4 from super's h. The text hash t then makes h·31^5 +
        // t.
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + (this.homeHeaderText != null ? this.homeHeaderText.hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        return "HomeHeaderTextEpoxyViewModel_{"
                + "homeHeaderText_StringAttributeData=" + homeHeaderText
                + "}"
                + super.toString();
    }
}
