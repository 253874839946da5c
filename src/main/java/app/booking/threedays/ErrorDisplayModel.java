/*
 * Epoxy model for an error view with a retry action, built on ErrorRetryModel and inflating
 * error_layout. It writes and compares two inherited fields, the error message and the retry click
 * listener, and calls onMutation before each write so that changes made after the model is added
 * fail. addTo records its hashCode for the validation done around each bind.
 */
package app.booking.threedays;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ErrorDisplayModel
        extends ErrorRetryModel
        implements
            GeneratedModel,
            ErrorDisplayModelBuilder {

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.error_layout;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ErrorDisplayModelBuilder setTitleText(@Nullable CharSequence title) {
        // The title only derives the model id and is not stored.
        id(title);
        return this;
    }

    @Override
    public ErrorDisplayModelBuilder setOnVisibilityChanged(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback h) {
        spanSizeOverride(h);
        return this;
    }

    @Override
    public ErrorDisplayModelBuilder setClickListener(View.OnClickListener clickListener) {
        onMutation();
        // The listener is stored as retryClickListener, the field that equals and hashCode check.
        this.retryClickListener = clickListener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorDisplayModel)) return false;
        if (!super.equals(o)) return false;

        ErrorDisplayModel that = (ErrorDisplayModel) o;

        if (errorMessage != null ? !errorMessage.equals(that.errorMessage) : that.errorMessage != null)
            return false;
        // Listeners count only by presence, so swapping one retry listener for another leaves two
        // models equal for Epoxy's diffing.
        if ((retryClickListener == null) != (that.retryClickListener == null)) return false;

        return true;
    }

    @Override
    public ErrorDisplayModelBuilder setErrorMessage(String errorMessage) {
        onMutation();
        // A null message is stored as it is; equals treats two null messages as equal.
        this.errorMessage = errorMessage;
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        // After the four constant terms, which add 0 and only multiply by 31, the message hash and
        // a 1 or 0 for the listener follow the same fields that equals compares.
        result = 31 * result + (errorMessage != null ? errorMessage.hashCode() : 0);
        result = 31 * result + (retryClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public ErrorRetryModel.Holder createNewHolder(android.view.ViewParent parent) {
        // Each call builds a new, empty ErrorRetryModel.Holder.
        return new ErrorRetryModel.Holder();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ErrorRetryModel.Holder holder) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ErrorRetryModel.Holder holder) {
    }

    @Override
    public void unbind(ErrorRetryModel.Holder holder) {
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "ErrorDisplayModel_{" +
                "errorMessage=" + errorMessage +
                ", clickListener=" + retryClickListener +
                "}" + super.toString();
    }
}
