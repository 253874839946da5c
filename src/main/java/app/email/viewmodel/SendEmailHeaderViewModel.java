/*
 * Describes one Epoxy list item that shows a SendEmailHeaderView carrying no bound data. The view
 * is built in code by buildView at full width and wrap-content height, and getDefaultLayout
 * refuses to supply a layout. Because the model has no attributes, bind and unbind do nothing, and
 * equals and hashCode depend only on what EpoxyModel itself compares. The pre-bind and post-bind
 * hooks check that the model was not changed after being added to a controller.
 */
package app.email.viewmodel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * A [Model] representing a {@link SendEmailHeaderView}.
 */
public class SendEmailHeaderViewModel extends EpoxyModel implements GeneratedModel {

    /**
     * Visibility events are ignored, because the header reacts to neither visibility nor position
     * changes.
     */
    @Override
    public void onVisibilityChanged(float x, float y, int width, int height, Object sendEmailHeaderView) {

    }

    @Override
    public void onVisibilityStateChanged(int position, Object sendEmailHeaderView) {

    }

    @Override
    public View buildView(ViewGroup parent) {
        SendEmailHeaderView sendEmailHeaderView = new SendEmailHeaderView(parent.getContext());
        // MarginLayoutParams lets the parent apply margins. MATCH_PARENT spans the full width and
        // WRAP_CONTENT sizes the height to the content.
        sendEmailHeaderView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return sendEmailHeaderView;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Views always come from buildView, so asking for a layout id is an error rather than a fallback.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Overridden only to return this model for chaining; EpoxyModel stores the id.
     */
    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo runs first, then addWithDebugValidation records the model's state, which
        // validateStateHasNotChangedSinceAdded later compares against.
        super.addTo(controller);
        addWithDebugValidation(controller);

    }

    @Override
    public void bind(Object sendEmailHeaderView) {
    }

    /**
     * With no attributes there is nothing to diff against the previous model, so nothing is set
     * even when that model is the same type.
     */
    @Override
    public void bind(Object sendEmailHeaderView, EpoxyModel previouslyBoundModel) {
        if (previouslyBoundModel instanceof SendEmailHeaderViewModel) {
            SendEmailHeaderViewModel that = (SendEmailHeaderViewModel) previouslyBoundModel;
        }
    }

    @Override
    public void unbind(Object sendEmailHeaderView) {
    }

    @Override
    public void handlePostBind(Object sendEmailHeaderView, int position) {
        // Fails if binding itself altered the model's state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object sendEmailHeaderView, int position) {
        // Fails if the model was altered after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
            // Echoes the first argument as the span size; for example, getSpanSize(4, 0, 2)
            // returns 4.
            return width;}

    /**
     * Equal only to another SendEmailHeaderViewModel that EpoxyModel's equals also accepts, since
     * there are no fields of its own to compare.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SendEmailHeaderViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        SendEmailHeaderViewModel that = (SendEmailHeaderViewModel) o;
        return true;
    }

    @Override
    public int hashCode() {
        // Each later step multiplies by 31 and adds 0, so the result is the base hash times 31 to
        // the fourth, wrapping on int overflow; a base hash of 1 gives 923521.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (0);
        result = 31 * result + (0);

        return result;
    }

    @Override
    public String toString() {
        // The braces are empty because the model has no attributes, and EpoxyModel's own text
        // follows them.
        return "SendEmailHeaderViewModel_{}"
                + super.toString();
    }
}
