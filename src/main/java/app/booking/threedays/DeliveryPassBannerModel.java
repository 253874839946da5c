/*
 * Epoxy model that adds builder setters, equality and hashing on top of DeliveryPassModel, whose
 * pass type, action text, message text and click listener fields it writes and compares. It
 * inflates the delivery_pass_banner_2 layout and creates a new DeliveryPassModel.Holder for each
 * request. Every setter that changes one of those fields calls onMutation first. addTo records the
 * hashCode that the pre-bind and post-bind validation checks against, so every field that affects
 * binding has to feed hashCode.
 */
package app.booking.threedays;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class DeliveryPassBannerModel
        extends DeliveryPassModel
        implements GeneratedModel, DeliveryPassBannerModelBuilder {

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
        return R.layout.delivery_pass_banner_2;
    }

    @Override
    public DeliveryPassBannerModelBuilder setStatus(DeliveryPassModel.PassType status) {
        onMutation();
        // There is no null check here: a null status is allowed, and equals and hashCode treat it
        // as a value that matches only another null.
        passType = status;
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DeliveryPassBannerModelBuilder setTitleText(@Nullable CharSequence title) {
        // Only the id comes from the title; nothing here keeps the title text.
        id(title);
        return this;
    }

    @Override
    public DeliveryPassBannerModelBuilder setOnVisibilityChanged(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback h) {
        // Registers the callback as the model's span size override, which decides how many grid
        // spans the banner takes.
        spanSizeOverride(h);
        return this;
    }

    @Override
    public DeliveryPassBannerModelBuilder setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeliveryPassBannerModel)) return false;
        if (!super.equals(o)) return false;

        DeliveryPassBannerModel that = (DeliveryPassBannerModel) o;

        if (actionText != null ? !actionText.equals(that.actionText) : that.actionText != null)
            return false;
        if (messageText != null ? !messageText.equals(that.messageText) : that.messageText != null)
            return false;
        if (passType != null ? !passType.equals(that.passType) : that.passType != null)
            return false;
        // Listeners are compared by presence only: two models with different non-null listeners
        // are equal, so replacing one listener with another does not count as a change.
        if ((clickListener == null) != (that.clickListener == null)) return false;

        return true;
    }

    @Override
    public DeliveryPassBannerModelBuilder setActionText(String actionText) {
        onMutation();
        this.actionText = actionText;
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four constant terms each add 0 and only multiply the running result by 31.
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (actionText != null ? actionText.hashCode() : 0);
        result = 31 * result + (messageText != null ? messageText.hashCode() : 0);
        result = 31 * result + ((passType != null ? passType.hashCode() : 0));
        // Matches equals: a listener adds 1 and no listener adds 0, so the listener's identity
        // never changes the hash.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public DeliveryPassModel.Holder createNewHolder(android.view.ViewParent parent) {
        // Each call builds a new, empty Holder.
        return new DeliveryPassModel.Holder();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DeliveryPassModel.Holder holder) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DeliveryPassModel.Holder holder) {
    }

    @Override
    public void unbind(DeliveryPassModel.Holder holder) {
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public DeliveryPassBannerModelBuilder setMessageText(String messageText) {
        onMutation();
        this.messageText = messageText;
        return this;
    }

    @Override
    public String toString() {
        return "DeliveryPassBannerModel_{" +
                "actionText=" + actionText +
                ", messageText=" + messageText +
                ", status=" + passType +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }
}
