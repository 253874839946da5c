/*
 * Describes one loyalty card row for an Epoxy list. It holds the loyalty message as string
 * attribute data, creates a LoyaltyCardView in code and pushes the message into it on bind.
 * Through the builder setters, the primary text becomes the model id and the secondary text
 * becomes the message. Epoxy's validation hooks around add and bind check that the model is not
 * changed after it was added to a controller.
 */
package app.orderdetails.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

/**
 * Epoxy model for a {@link LoyaltyCardView} that is built in code.
 */
public class OrderDetailsLoyaltyCardModel extends EpoxyModel<LoyaltyCardView> implements
        GeneratedModel<LoyaltyCardView>, OrderDetailsLoyaltyCardModelBuilder {
    /**
     * Starts with no value; setSecondaryText fills it, and bind resolves it to text with the
     * view's context.
     */
    public StringAttributeData loyaltyMessage = new StringAttributeData(null);

    @Override
    public void handlePreBind(EpoxyViewHolder holder, LoyaltyCardView object, int position) {
        // Checks before binding that the model has not changed since it was added to the
        // controller; the position goes into the error report.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the base registration, runs Epoxy's debug checks for this add.
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(LoyaltyCardView view) {
        view.setEarnedLoyaltyText(loyaltyMessage.toString(view.getContext()));
    }

    @Override
    public void bind(LoyaltyCardView view, EpoxyModel<?> previousModel) {
        // With no previous model of this type there is nothing to compare, so the message is
        // always set, as in the full bind.
        if (!(previousModel instanceof OrderDetailsLoyaltyCardModel)) {
            view.setEarnedLoyaltyText(loyaltyMessage.toString(view.getContext()));
            return;
        }

        OrderDetailsLoyaltyCardModel that = (OrderDetailsLoyaltyCardModel) previousModel;

        // Otherwise the view's text is reset only when the message differs from the previous
        // model's, which avoids redundant work on redraws.
        if (loyaltyMessage != null ? !loyaltyMessage.equals(that.loyaltyMessage) : that.loyaltyMessage != null) {
            view.setEarnedLoyaltyText(loyaltyMessage.toString(view.getContext()));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderDetailsLoyaltyCardModel)) return false;
        if (!super.equals(o)) return false;
        OrderDetailsLoyaltyCardModel that = (OrderDetailsLoyaltyCardModel) o;
        if (loyaltyMessage != null ? !loyaltyMessage.equals(that.loyaltyMessage) : that.loyaltyMessage != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four always-empty slots, each hashed as 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (loyaltyMessage != null ? loyaltyMessage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderDetailsLoyaltyCardViewModel_{"
                + "loyaltyMessage_StringAttributeData=" + loyaltyMessage
                + "}"
                + super.toString();
    }

    @Override
    public View buildView(ViewGroup parent) {
        LoyaltyCardView v = new LoyaltyCardView(parent.getContext());
        // Full width and content height; margin layout params let margins set later take effect.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public EpoxyModel<LoyaltyCardView> id(long id) {
        super.id(id);
        return this;
    }

    // Uses the given text as the model's id key.
    @Override
    public OrderDetailsLoyaltyCardModelBuilder setPrimaryText(@Nullable CharSequence charSequence) {
        id(charSequence);
        return this;
    }

    @Override
    public OrderDetailsLoyaltyCardModelBuilder setSecondaryText(@Nullable CharSequence charSequence) {
        // onMutation comes before the change so Epoxy can detect edits to a model that is already
        // added.
        onMutation();
        loyaltyMessage.setValue(charSequence);
        return this;
    }

    @Override
    public void unbind(LoyaltyCardView view) {
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LoyaltyCardView view) {
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LoyaltyCardView view) {
    }

    @Override
    public void handlePostBind(LoyaltyCardView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the whole span count, so the card takes a full row in a grid layout.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // Returns a fixed view type of 0; getDefaultLayout throws, so there is no layout resource
        // to derive one from.
        return 0;
    }

}
