/*
 * Epoxy model that places an AgeRestrictionBanner in a list without carrying any data of its own.
 * buildView creates the banner in code at full width and content height, and the span size makes
 * it cover every column. Bind and unbind write nothing, so equality and hashing rest wholly on the
 * base model, chiefly the id given through setKey or id. The pre- and post-bind hooks check that
 * the model was not altered after addTo recorded it.
 */
package app.home.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.GeneratedModel;

/**
 * A Model representing a {@link AgeRestrictionBanner}.
 */
public class AgeRestrictionBannerViewModel
        extends com.airbnb.epoxy.EpoxyModel<AgeRestrictionBanner>
        implements GeneratedModel<AgeRestrictionBanner>, AgeRestrictionBannerModelBuilder  {

    /**
     * This banner's view is always built in code by buildView, so asking for a layout resource throws.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returning totalSpanCount makes the banner fill the whole row of a grid; with 3 columns it
     * takes all 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // Every instance reports the same view type 0, so the type never depends on a layout
        // resource.
        return 0;
    }

    @Override
    public View buildView(@NonNull ViewGroup parent) {
        // The view is created from the parent's context, and the layout params are set here
        // because no inflated layout supplies them.
        FrameLayout view = new AgeRestrictionBanner(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePostBind(AgeRestrictionBanner object, int position) {
        // Compares against the state recorded in addTo by addWithDebugValidation and throws if a
        // setter ran inside the bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, AgeRestrictionBanner object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(AgeRestrictionBanner object) {
        // The banner has no state to unbind.
    }

    @Override
    public void bind(AgeRestrictionBanner object) {
        // The banner has no properties to bind.
    }

    @Override
    public void bind(AgeRestrictionBanner object, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
        // A previous model of another type gives nothing to diff, and with no properties there is
        // nothing to write, so returning is enough.
        if (!(previousModel instanceof AgeRestrictionBannerViewModel)) {
            return;
        }

        AgeRestrictionBannerViewModel that = (AgeRestrictionBannerViewModel) previousModel;

    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AgeRestrictionBanner object) {
        // Visibility changes are not handled.
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AgeRestrictionBanner object) {
        // Visibility state changes are not handled.
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<AgeRestrictionBanner> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The base call adds the model, then the second call records its state so handlePreBind
        // and handlePostBind can detect later changes.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public AgeRestrictionBannerModelBuilder setKey(@Nullable CharSequence key) {
        // The key becomes the model id, which lets the list match this row across rebuilds.
        id(key);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgeRestrictionBannerViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AgeRestrictionBannerViewModel that = (AgeRestrictionBannerViewModel) o;
        // With no fields of its own, two instances are equal whenever the base comparison above
        // holds.
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four slots that always hash as 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public String toString() {
        return "HomeAgeRestrictionBannerEpoxyViewModel_{}" + super.toString();
    }
}
