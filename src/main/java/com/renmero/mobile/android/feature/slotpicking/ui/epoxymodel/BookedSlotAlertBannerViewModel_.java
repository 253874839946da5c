/*
 * Epoxy model that builds a BookedSlotAlertBannerView in code and pushes a single text attribute
 * into it. The text lives in a StringAttributeData and is turned into a string against the view's
 * Context only at bind time. Each setter calls onMutation before changing state, and handlePreBind
 * and handlePostBind check that the state has not changed since the model was added. All setters
 * must therefore run before addTo. equals and hashCode cover only the text plus the base model's
 * state, and Epoxy's diffing relies on them to decide whether to rebind.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class BookedSlotAlertBannerViewModel_ extends EpoxyModel<BookedSlotAlertBannerView> implements GeneratedModel<BookedSlotAlertBannerView>, BookedSlotAlertBannerViewModelBuilder {

    /**
     * Changed in place by setBookedSlotInfoText rather than replaced, so the field keeps the
     * instance created here.
     */
    public StringAttributeData bookedSlotInfoText = new StringAttributeData();

    @Override
    public final void bind(BookedSlotAlertBannerView object, EpoxyModel<?> model) {
        BookedSlotAlertBannerView typedObject = object;
        // With no earlier model of this type there is nothing to diff against, so the text is
        // always pushed to the view.
        if (!(model instanceof BookedSlotAlertBannerViewModel_)) {
            Context context = typedObject.getContext();
            typedObject.setBookedSlotInfoText(bookedSlotInfoText.toString(context));
            return;
        }
        // Only rebind the text when it differs from the previously bound model
        BookedSlotAlertBannerViewModel_ that = (BookedSlotAlertBannerViewModel_) model;
        if ((bookedSlotInfoText != null ? !bookedSlotInfoText.equals(that.bookedSlotInfoText) : that.bookedSlotInfoText != null)) {
            Context context = typedObject.getContext();
            typedObject.setBookedSlotInfoText(bookedSlotInfoText.toString(context));
            return;
        }
    }

    /**
     * Full bind with no previous model; it always resolves and sets the text.
     */
    @Override
    public final void bind(BookedSlotAlertBannerView object) {
        Context context = object.getContext();
        object.setBookedSlotInfoText(bookedSlotInfoText.toString(context));
    }

    @Override
    public final View buildView(ViewGroup parent) {
        // The view is created directly rather than inflated, which is why getDefaultLayout refuses
        // to return a layout; it spans the parent's width and wraps its content vertically.
        BookedSlotAlertBannerView v = new BookedSlotAlertBannerView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public final void onVisibilityChanged(float x, float y, int width, int height, BookedSlotAlertBannerView view) {
    }

    @Override
    public final void handlePostBind(BookedSlotAlertBannerView object, int position) {
        // Throws if the bind call itself changed the model's state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void unbind(BookedSlotAlertBannerView object) {
    }

    @Override
    public final void onVisibilityStateChanged(int position, BookedSlotAlertBannerView object) {
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, BookedSlotAlertBannerView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Every instance gets the same fixed id, so two banners in one controller would share an id.
     */
    public final BookedSlotAlertBannerViewModel_ bookedSlotAlertBannerId() {
        super.id("booked_slot_alert_banner");
        return this;
    }

    public final BookedSlotAlertBannerViewModel_ setBookedSlotInfoText(CharSequence bookedSlotInfoText) {
        // Must come before the change so the check against changes after the model was added can
        // trip.
        onMutation();
        this.bookedSlotInfoText.setValue(bookedSlotInfoText);
        return this;
    }

    @Override
    public final int getDefaultLayout() {
        // Epoxy uses buildView for this model, so asking for a layout resource is an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created" +
                " programmatically.");
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the full span count, so in a grid the banner fills its whole row.
        return totalSpanCount;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookedSlotAlertBannerViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BookedSlotAlertBannerViewModel_ that = (BookedSlotAlertBannerViewModel_) o;
        if ((bookedSlotInfoText != null ? !bookedSlotInfoText.equals(that.bookedSlotInfoText) : that.bookedSlotInfoText != null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a base hash of 1 and a text hash of 5 give 28629151 + 5 = 28629156; larger
        // values wrap around in int arithmetic.
        int result = super.hashCode() * 28629151;
        return result + (bookedSlotInfoText != null ? bookedSlotInfoText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BookedSlotAlertBannerViewModel_{" +
                "bookedSlotInfoText_StringAttributeData=" + bookedSlotInfoText +
                "}" + super.toString();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // The base class adds the model first, then the debug check runs against the controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
