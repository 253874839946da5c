/*
 * Model for an alert banner that carries no data of its own. Callers give it its fixed id and pass
 * it to an EpoxyController through addTo, which records its state so that handlePreBind and
 * handlePostBind can check it again around binding. With no fields of its own, equals and hashCode
 * rest on the parent alone. The attach, visibility and unbind callbacks do nothing.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.GeneratedModel;

public class TimezonesDifferentAlertBannerModel_ extends TimezonesDifferentAlertBannerModel
        implements GeneratedModel<TimezonesDifferentAlertBannerModel.Holder>, TimezonesDifferentAlertBannerModelBuilder {
    @Override
    public final TimezonesDifferentAlertBannerModel.Holder createNewHolder(ViewParent parent) {
        // this.new builds Holder as an inner-class instance bound to this model.
        return this.new Holder();
    }

    @Override
    public final void onViewAttachedToWindow(TimezonesDifferentAlertBannerModel.Holder holder) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, TimezonesDifferentAlertBannerModel.Holder holder) {
    }

    @Override
    public final void unbind(TimezonesDifferentAlertBannerModel.Holder holder) {
    }

    public final TimezonesDifferentAlertBannerModel_ timezonesDifferentAlertBannerId() {
        // The id is a fixed string, so every banner set up this way shares it, and only one should
        // go into a controller build.
        super.id("timezonesDifferentAlertBanner");
        return this;
    }

    @Override
    public final void handlePostBind(TimezonesDifferentAlertBannerModel.Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, TimezonesDifferentAlertBannerModel.Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TimezonesDifferentAlertBannerModel_)) {
            return false;
        }
        // Only the type and the parent's state decide equality, so any two of these with equal
        // parent state count as the same model.
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model is added before its state is recorded for the bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public final int hashCode() {
        // The factor is 31^4; for example, parent hash 2 gives 1847042, and int overflow wraps.
        return super.hashCode() * 923521;
    }

    @Override
    public final String toString() {
        // The braces stay empty because there are no fields of its own; the parent's text follows.
        return "TimezonesDifferentAlertBannerModel_{}" + super.toString();
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            TimezonesDifferentAlertBannerModel.Holder object) {
    }

}
