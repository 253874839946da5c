/*
 * Epoxy model that constructs a BookedSlotAlertBanner in code and binds a single text attribute to
 * it. setBookedSlotInfoText calls onMutation before writing, addTo registers the model and records
 * its hashCode, and the pre-bind and post-bind hooks check the current hashCode against that
 * record. bind resolves the text with the banner's context, the partial bind skips text that has
 * not changed, and the banner asks for the full row width.
 */
package app.booking.threedays;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class BookedSlotAlertBannerModel extends com.airbnb.epoxy.EpoxyModel implements GeneratedModel, BookedSlotAlertBannerModelBuilder {

    /**
     * Starts with a null default; unlike the footer model, nothing forces this text to be set
     * before the model is added.
     */
    public StringAttributeData bookedSlotInfoTextData = new StringAttributeData(null);

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation keeps this controller and the current hashCode, which the
        // validate calls in handlePreBind and handlePostBind check against; that is why the text
        // is part of hashCode.
        addWithDebugValidation(controller);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // There is no layout id, because buildView constructs the view directly, so this always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void bind(Object object) {
        BookedSlotAlertBanner banner = (BookedSlotAlertBanner) object;
        banner.setBookedSlotInfoText(bookedSlotInfoTextData.toString(banner.getContext()));
    }

    @Override
    public void bind(Object object, com.airbnb.epoxy.EpoxyModel previousModel) {
        BookedSlotAlertBanner banner = (BookedSlotAlertBanner) object;
        // A previous model of another type gives nothing to compare, so the text is written in
        // full; for the same type, the check below rewrites it only when the data differs.
        if (!(previousModel instanceof BookedSlotAlertBannerModel)) {
            banner.setBookedSlotInfoText(bookedSlotInfoTextData.toString(banner.getContext()));
            return;
        }

        BookedSlotAlertBannerModel that = (BookedSlotAlertBannerModel) previousModel;
        if (bookedSlotInfoTextData != null ? !bookedSlotInfoTextData.equals(that.bookedSlotInfoTextData) : that.bookedSlotInfoTextData != null) {
            banner.setBookedSlotInfoText(bookedSlotInfoTextData.toString(banner.getContext()));
        }
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BookedSlotAlertBannerModelBuilder setTitleText(@Nullable CharSequence title) {
        // The title is not stored: Epoxy's id(CharSequence) hashes it into a 64-bit id that lands
        // in id(long) above, so two banners with the same title share an id.
        id(title);
        return this;
    }

    @Override
    public BookedSlotAlertBannerModelBuilder setBookedSlotInfoText(@Nullable CharSequence bookedSlotInfoText) {
        onMutation();
        bookedSlotInfoTextData.setValue(bookedSlotInfoText);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object object) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BookedSlotAlertBannerModel)) return false;
        // super.equals covers base model state such as the id, and this override then adds only
        // the text data.
        if (!super.equals(o)) return false;

        BookedSlotAlertBannerModel that = (BookedSlotAlertBannerModel) o;

        if (bookedSlotInfoTextData != null ? !bookedSlotInfoTextData.equals(that.bookedSlotInfoTextData) : that.bookedSlotInfoTextData != null)
            return false;

        return true;
    }

    @Override
    public void unbind(Object object) {
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each of these four terms adds 0, so together they scale a base hash h to h times 923521
        // (31 to the fourth, wrapping on int overflow) before the text hash is mixed in.
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (bookedSlotInfoTextData != null ? bookedSlotInfoTextData.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "BookedSlotAlertBannerViewModel_{" +
                "bookedSlotInfoText_StringAttributeData=" + bookedSlotInfoTextData +
                "}" + super.toString();
    }

    @Override
    public View buildView(ViewGroup parent) {
        BookedSlotAlertBanner v = new BookedSlotAlertBanner(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so in a 3-span grid the banner takes all 3 and sits alone
        // on its row.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // Returning 0 avoids the base getViewType, which goes through getDefaultLayout and would
        // throw for this model.
        return 0;
    }
}
