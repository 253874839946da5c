/*
 * Epoxy model for TaxesWarningBannerView that holds one warning message in a StringAttributeData.
 * The message is resolved to a string against the view's Context each time it is applied.
 * setWarningMessage writes into that holder after onMutation. A full bind always pushes the
 * message to the view, while the diffing bind pushes it only when the holder differs from the
 * previous model's by equals, the same comparison that equals and hashCode use. The id is a fixed
 * string set by setTaxesWarningLayoutId.
 */
package com.renmero.mobile.android.feature.basket.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class TaxesWarningBannerViewModel_ extends EpoxyModel<TaxesWarningBannerView> implements GeneratedModel<TaxesWarningBannerView>, TaxesWarningBannerViewModelBuilder {
    /**
     * Created with the model, so setWarningMessage writes into it and bind resolves it without a
     * null check; its equals drives both the diff in bind and model equality.
     */
    public StringAttributeData warningMessage_StringAttributeData = new StringAttributeData();

    @Override
    public final View buildView(ViewGroup parent) {
        TaxesWarningBannerView v = new TaxesWarningBannerView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hash when the model is first added so later mutation can be detected before
        // and after binding.
        addWithDebugValidation(controller);
    }

    @Override
    public final void bind(TaxesWarningBannerView object, EpoxyModel<?> previouslyBoundModel) {
        TaxesWarningBannerView view = object;
        // A view last bound by another model type gets the message unconditionally, and the return
        // skips the comparison below.
        if (!(previouslyBoundModel instanceof TaxesWarningBannerViewModel_)) {
            Context context = view.getContext();
            view.setWarningMessage(warningMessage_StringAttributeData.toString(context));
            return;
        }
        TaxesWarningBannerViewModel_ that = (TaxesWarningBannerViewModel_) previouslyBoundModel;
        // Re-resolves and sets the text only when the held message differs, so rebinding an
        // identical model leaves the view untouched.
        if (warningMessage_StringAttributeData != null ? !warningMessage_StringAttributeData.equals(that.warningMessage_StringAttributeData) : that.warningMessage_StringAttributeData != null) {
            view.setWarningMessage(warningMessage_StringAttributeData.toString(view.getContext()));
        }
    }

    @Override
    public final void bind(TaxesWarningBannerView object) {
        TaxesWarningBannerView view = object;
        // The Context comes from the view, so string resources are resolved against that view's
        // resources.
        Context context = view.getContext();
        view.setWarningMessage(warningMessage_StringAttributeData.toString(context));
    }

    @Override
    public final void unbind(TaxesWarningBannerView object) {
    }

    @Override
    public final void handlePostBind(TaxesWarningBannerView object, int lastPosition) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", lastPosition);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, TaxesWarningBannerView object, int position) {
        // With debug validation on, throws if the model was changed between being added and being
        // bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible, TaxesWarningBannerView object) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, TaxesWarningBannerView object) {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaxesWarningBannerViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TaxesWarningBannerViewModel_ that = (TaxesWarningBannerViewModel_) o;
        // Beyond the base checks, models are equal only when their held messages are equal.
        if (warningMessage_StringAttributeData != null ? !warningMessage_StringAttributeData.equals(that.warningMessage_StringAttributeData) : that.warningMessage_StringAttributeData != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a base hash of 1 and a message hash of 5 give 28629151 + 5 = 28629156; a
        // null holder adds 0.
        int result = super.hashCode();
        // 28629151 == 31^5
        result = 28629151 * result + (warningMessage_StringAttributeData != null ? warningMessage_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "TaxesWarningBannerViewModel_{"
            + "warningMessage_StringAttributeData=" + warningMessage_StringAttributeData
            + "}" + super.toString();
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int width, int position, int itemCount) {
        // Returning the full span count makes the banner take a whole grid row.
        return width;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    public final TaxesWarningBannerViewModel_ setTaxesWarningLayoutId() {
        // Every banner built this way shares this fixed id, and Epoxy uses it to match the model
        // across updates.
        super.id("taxes_at_checkout_warning");
        return this;
    }

    public final TaxesWarningBannerViewModel_ setWarningMessage(CharSequence warningMessage) {
        onMutation();
        // Writes into the existing holder rather than replacing it, after onMutation has had the
        // chance to reject the change.
        this.warningMessage_StringAttributeData.setValue(warningMessage);
        return this;
    }
}
