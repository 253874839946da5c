/*
 * Epoxy model that builds a HomeDeliveryCardView in code and binds four values into it: a date
 * title, an address nickname, a card title and a page view id. Setters call onMutation before
 * writing, and handlePreBind and handlePostBind check that the state recorded at addTo still
 * holds. On a rebind, bind compares each field with the previously bound model and pushes only the
 * ones that differ; a missing or differently typed previous model gets a full bindFields. equals
 * and hashCode cover the same four fields plus base state, so Epoxy rebinds when any of them
 * changes.
 */
package order.details.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.morrisons.atm.mobile.android.R;

import java.util.UUID;

public class HomeDeliveryCardViewModel extends EpoxyModel<HomeDeliveryCardView> implements GeneratedModel<HomeDeliveryCardView>, HomeDeliveryModelBuilder {
    /**
     * The three text fields start as wrappers around null text. Setters update them in place, and
     * bind resolves them with the view's context.
     */
    public StringAttributeData addressText = new StringAttributeData(null);
    public StringAttributeData title = new StringAttributeData(null);
    /**
     * Passed to setPageViewId on the view; null until a caller sets it.
     */
    public UUID pageViewId = null;
    public StringAttributeData dateTitle = new StringAttributeData(null);

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void bind(HomeDeliveryCardView homeDeliveryCardView, EpoxyModel<?> previouslyBoundModel) {
        // No comparable previous model, so every field is written.
        if (!(previouslyBoundModel instanceof HomeDeliveryCardViewModel)) {
            bindFields(homeDeliveryCardView);
            return;
        }
        HomeDeliveryCardViewModel that = (HomeDeliveryCardViewModel) previouslyBoundModel;
        // Null-aware inequality: the date label is rewritten only when its text changed since the
        // last bind.
        if ((this.dateTitle != null) ? !this.dateTitle.equals(that.dateTitle) : that.dateTitle != null) {
            CharSequence dateTitleText = this.dateTitle.toString(homeDeliveryCardView.getContext());
            TextView order_details_date_title = (TextView) homeDeliveryCardView.findViewById(R.id.order_details_date_title);
            order_details_date_title.setText(dateTitleText);
        }
        // The page view id is pushed only when it differs, using UUID equality.
        if ((this.pageViewId != null) ? !this.pageViewId.equals(that.pageViewId) : that.pageViewId != null) {
            homeDeliveryCardView.setPageViewId(this.pageViewId);
        }
        if ((this.addressText != null) ? !this.addressText.equals(that.addressText) : that.addressText != null) {
            CharSequence addressTextValue = this.addressText.toString(homeDeliveryCardView.getContext());
            TextView address_nickname = (TextView) homeDeliveryCardView.findViewById(R.id.address_nickname);
            address_nickname.setText(addressTextValue);
        }
        // The title is resolved and set only when it changed, which avoids reformatting the view
        // for equal text.
        if ((this.title != null) ? !this.title.equals(that.title) : that.title != null) {
            homeDeliveryCardView.setTitle(this.title.toString(homeDeliveryCardView.getContext()));
        }
    }

    @Override
    public void bind(HomeDeliveryCardView view) {
        bindFields(view);
    }

    @Override
    public View buildView(ViewGroup parent) {
        // Created in code with full parent width and wrapped height. MarginLayoutParams lets the
        // parent apply margins.
        HomeDeliveryCardView homeDeliveryCardView = new HomeDeliveryCardView(parent.getContext());
        homeDeliveryCardView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return homeDeliveryCardView;
    }

    private void bindFields(HomeDeliveryCardView view) {
        // Full bind: date title, page view id, address text and title are written unconditionally,
        // in the same order the partial bind checks them.
        CharSequence dateTitleText = this.dateTitle.toString(view.getContext());
        TextView order_details_date_title = (TextView) view.findViewById(R.id.order_details_date_title);
        order_details_date_title.setText(dateTitleText);
        view.setPageViewId(this.pageViewId);
        CharSequence addressTextValue = this.addressText.toString(view.getContext());
        TextView address_nickname = (TextView) view.findViewById(R.id.address_nickname);
        address_nickname.setText(addressTextValue);
        view.setTitle(this.title.toString(view.getContext()));
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HomeDeliveryCardView homeDeliveryCardView) {
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HomeDeliveryCardView view) {
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, HomeDeliveryCardView view, int position) {
        // Fails if the model's state differs from what was recorded when it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Sets the Epoxy id from the text, so the same identifier keeps the same model identity across
     * rebuilds.
     */
    public HomeDeliveryModelBuilder setIdentifier(@Nullable CharSequence identifier) {
        id(identifier);
        return this;
    }

    public HomeDeliveryModelBuilder setPageViewId(UUID pageViewId) {
        // onMutation before the write lets Epoxy reject edits to a model that is already added.
        onMutation();
        this.pageViewId = pageViewId;
        return this;
    }

    public HomeDeliveryModelBuilder setTitle(@Nullable CharSequence title) {
        onMutation();
        // Updates the existing StringAttributeData, so title stays non-null even when a null title
        // is given.
        this.title.setValue(title);
        return this;
    }

    public HomeDeliveryModelBuilder addressText(@Nullable CharSequence addressText) {
        onMutation();
        this.addressText.setValue(addressText);
        return this;
    }

    public HomeDeliveryModelBuilder dateTitle(@Nullable CharSequence dateTitle) {
        onMutation();
        this.dateTitle.setValue(dateTitle);
        return this;
    }

    @Override
    public void unbind(HomeDeliveryCardView view) {
    }

    @Override
    public void handlePostBind(HomeDeliveryCardView homeDeliveryCardView, int position) {
        // Repeats the state check after binding to catch changes made during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeDeliveryCardViewModel)) {
            return false;
        }
        // Base equality first, then pageViewId, dateTitle, addressText and title, each compared
        // null-aware.
        if (!super.equals(o)) {
            return false;
        }
        HomeDeliveryCardViewModel that = (HomeDeliveryCardViewModel) o;
        if ((this.pageViewId != null) ? !this.pageViewId.equals(that.pageViewId) : that.pageViewId != null) {
            return false;
        }
        if ((this.dateTitle != null) ? !this.dateTitle.equals(that.dateTitle) : that.dateTitle != null) {
            return false;
        }
        if ((this.addressText != null) ? !this.addressText.equals(that.addressText) : that.addressText != null) {
            return false;
        }
        if (this.title != null) {
            if (!this.title.equals(that.title)) {
                return false;
            }
        } else if (that.title != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Four zero terms only multiply by 31, then the pageViewId and dateTitle hashes are folded
        // in. A null field contributes 0.
        int result = ((((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + ((this.pageViewId != null) ? this.pageViewId.hashCode() : 0)) * 31) + ((this.dateTitle != null) ? this.dateTitle.hashCode() : 0));
        // Continues the same 31-based chain with addressText and then title, matching the order
        // equals checks them.
        return ((((result * 31) + ((this.addressText != null) ? this.addressText.hashCode() : 0)) * 31) + ((this.title != null) ? this.title.hashCode() : 0));
    }

    @Override
    public String toString() {
        // Debug text listing the four fields, followed by the base model's description.
        StringBuilder builder = new StringBuilder("OrderDetailsHomeDeliveryCardViewModel_{pageViewId_UUID=");
        builder.append(this.pageViewId);
        builder.append(", dateTitle_StringAttributeData=");
        builder.append(this.dateTitle);
        builder.append(", addressText_StringAttributeData=");
        builder.append(this.addressText);
        builder.append(", title_StringAttributeData=");
        builder.append(this.title);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int childCount) {
        // Always uses the full span count, so the card fills its row in a grid.
        return totalSpanCount;
    }

    @Override
    public EpoxyModel<HomeDeliveryCardView> id(long id) {
        // Narrows the return type so chained calls keep this model's type.
        super.id(id);
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The view is built in code by buildView, so asking for a layout resource always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
}
