/*
 * Describes one full-width delivery-channel card in an Epoxy list and builds its
 * DeliveryChannelCardView in code. It applies the icon, title, description and click listener to
 * that view. Setters report a mutation before changing state, and Epoxy checks before and after
 * binding that the model has not changed since it was added to a controller. When a card is
 * rebound over an earlier card model, only the properties that differ are pushed to the view.
 */
package app.card.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.Objects;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class DeliveryChannelCardModel extends EpoxyModel<DeliveryChannelCardView> implements GeneratedModel<DeliveryChannelCardView>, CardContract {
    @Nullable
    public Integer iconResId = null;

    @Nullable
    public StringAttributeData title = new StringAttributeData(null);

    @Nullable
    public StringAttributeData description = new StringAttributeData(null);

    @Nullable
    public View.OnClickListener clickListener = null;

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total span count makes the card fill a whole grid row; with 2 spans it
        // takes both.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public EpoxyModel<DeliveryChannelCardView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DeliveryChannelCardView view, int position) {
        // Fails if the model's state differs from its state when added, so every change must
        // happen before addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Turns on the debug checks that handlePreBind and handlePostBind depend on.
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(DeliveryChannelCardView view) {
        // A full bind pushes all four properties, nulls included, so none of them keep a value
        // from the view's previous model.
        view.setIconResId(this.iconResId);
        view.setTitle(this.title.toString(view.getContext()));
        view.setDescription(this.description.toString(view.getContext()));
        view.setOnClickListener(this.clickListener);
    }

    @Override
    public void bind(DeliveryChannelCardView view, EpoxyModel<?> previousModel) {
        // A previous model of another type gives no baseline to compare against, so everything is
        // bound.
        if (!(previousModel instanceof DeliveryChannelCardModel)) {
            bind(view);
            return;
        }
        DeliveryChannelCardModel that = (DeliveryChannelCardModel) previousModel;
        // This is a null-safe comparison: the icon is set only when the values differ. For
        // example, 5 against 5 is skipped, while 5 against null sets it.
        if ((iconResId != null) ? !iconResId.equals(that.iconResId) : that.iconResId != null) {
            view.setIconResId(this.iconResId);
        }
        if ((title != null) ? !title.equals(that.title) : that.title != null) {
            view.setTitle(this.title.toString(view.getContext()));
        }
        if ((description != null) ? !description.equals(that.description) : that.description != null) {
            view.setDescription(this.description.toString(view.getContext()));
        }
        // The listener is re-applied only when it changes between set and unset; one non-null
        // listener replacing another is not pushed here.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            view.setOnClickListener(this.clickListener);
        }
    }

    /**
     * Visibility events are ignored for this card.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DeliveryChannelCardView view) {
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DeliveryChannelCardView view) {
    }

    @Override
    public View buildView(ViewGroup parent) {
        // The assignment shows DeliveryChannelCardView is a FrameLayout. The layout params give
        // full width and wrap-content height.
        FrameLayout frameLayout = new DeliveryChannelCardView(parent.getContext());
        frameLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return frameLayout;
    }

    @Override
    public void handlePostBind(DeliveryChannelCardView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(DeliveryChannelCardView view) {
        // Clearing the listener keeps a recycled view from holding on to the previous card's click
        // handler.
        view.setOnClickListener(null);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource, and asking for one
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeliveryChannelCardModel)) {
            return false;
        }
        // The base model's comparison, such as its id, runs before the card fields are checked.
        if (!super.equals(o)) {
            return false;
        }
        DeliveryChannelCardModel that = (DeliveryChannelCardModel) o;
        Objects.requireNonNull(that);
        if ((iconResId != null) ? !iconResId.equals(that.iconResId) : that.iconResId != null) {
            return false;
        }
        if ((title != null) ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if ((description != null) ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        // Listeners count as equal whenever both are set or both are null.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int listenerHash = 0;
        // The zero terms still multiply by 31. With every field null and no listener, the result
        // is the super hash times 31 to the eighth power, wrapping on int overflow.
        int result = (super.hashCode() * 31) + 0;
        int resultWithIconResId = (((((((result * 31) + 0) * 31) + 0) * 31) + 0) * 31) + ((iconResId != null) ? iconResId.hashCode() : 0);
        int resultWithTitle = ((resultWithIconResId * 31) + ((title != null) ? title.hashCode() : 0)) * 31;
        int resultWithDescription = (resultWithTitle + ((description != null) ? description.hashCode() : 0)) * 31;
        if (this.clickListener != null) {
            // Only the presence of a listener adds to the hash, so two different listeners hash
            // the same.
            listenerHash = 1;
        }
        return resultWithDescription + listenerHash;
    }

    public CardContract setTitle(@Nullable CharSequence title) {
        // This is called before the change so that Epoxy can refuse the edit when the model is
        // already added to a controller.
        onMutation();
        // The existing StringAttributeData is updated rather than replaced, so this setter never
        // makes the title field null.
        this.title.setValue(title);
        return this;
    }

    public CardContract setDescription(@Nullable CharSequence description) {
        onMutation();
        // Same pattern as setTitle: a null CharSequence becomes the stored value, and the field
        // itself stays non-null.
        this.description.setValue(description);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DeliveryChannelCardViewModel_{iconResId_Integer=");
        builder.append(this.iconResId);
        builder.append(", title_StringAttributeData=");
        builder.append(this.title);
        builder.append(", description_StringAttributeData=");
        builder.append(this.description);
        builder.append(", clickListener_OnClickListener=");
        builder.append(this.clickListener);
        builder.append("}");
        // The card fields come first and the base model's own text is added at the end.
        builder.append(super.toString());
        return builder.toString();
    }
}
