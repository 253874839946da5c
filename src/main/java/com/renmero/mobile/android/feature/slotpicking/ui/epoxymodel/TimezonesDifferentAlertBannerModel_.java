package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model for the time-zone alert banner. It adds no fields, so beyond the type check, equals
 * and hashCode defer entirely to the superclass.
 */
public class TimezonesDifferentAlertBannerModel_ extends TimezonesDifferentAlertBannerModel
        implements GeneratedModel<TimezonesDifferentAlertBannerModel.Holder>, TimezonesDifferentAlertBannerModelBuilder {
    @Override
    public final EpoxyHolder C(ViewParent parent) {
        return new TimezonesDifferentAlertBannerModel.Holder();
    }

    @Override
    public final void F(EpoxyHolder holder) {
    }

    @Override
    public final void x(int visibilityState, EpoxyHolder holder) {
    }

    @Override
    public final void z(EpoxyHolder holder) {
    }

    /**
     * Every banner gets the same fixed key "timezonesDifferentAlertBanner".
     */
    public final TimezonesDifferentAlertBannerModel_ timezonesDifferentAlertBannerId() {
        super.id("timezonesDifferentAlertBanner");
        return this;
    }

    @Override
    public final void c(int position, Object object) {
        A(position, "The model was changed during the bind call.");
    }

    @Override
    public final void d(int position, Object object) {
        A(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TimezonesDifferentAlertBannerModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(EpoxyController controller) {
        controller.addInternal(this);
        addWithDebugValidation(controller);
    }

    @Override
    public final int hashCode() {
        // 923521 is 31^4. With no fields of its own, the hash is the superclass hash scaled; a
        // superclass hash of 2 gives 1847042.
        return super.hashCode() * 923521;
    }

    @Override
    public final String toString() {
        return "TimezonesDifferentAlertBannerModel_{}" + super.toString();
    }

    @Override
    public final void w(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            Object object) {
    }

    @Override
    public final void x(int visibilityState, Object object) {
    }

    @Override
    public final void z(Object object) {
    }
}
