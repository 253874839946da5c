/*
 * Epoxy model over ThreeDaySectionHeaderDayModel whose id comes from the caller and whose only
 * compared attribute is headerText. The headerText setter calls onMutation and then writes the
 * parent's field directly. The pre-bind and post-bind checks throw if the state changes after
 * addTo. Holders are plain nested instances that keep no link to the model.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.GeneratedModel;

public class ThreeDaySectionHeaderDayModel_ extends ThreeDaySectionHeaderDayModel implements GeneratedModel<ThreeDaySectionHeaderDayModel.Holder>, ThreeDaySectionHeaderDayModelBuilder {

    @Override
    public final void onVisibilityChanged(float x, float y, int width, int height, ThreeDaySectionHeaderDayModel.Holder object) {
    }

    /**
     * The caller's string becomes the Epoxy id, so headers for different sections need different
     * sectionIds to stay distinct.
     */
    public final ThreeDaySectionHeaderDayModel_ sectionId(String sectionId) {
        super.id(sectionId);
        return this;
    }

    public final ThreeDaySectionHeaderDayModel_ headerText(String headerText) {
        onMutation();
        // Writes the inherited field directly instead of going through a setter.
        this.headerText = headerText;
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final ThreeDaySectionHeaderDayModel.Holder createNewHolder(ViewParent parent) {
        return new ThreeDaySectionHeaderDayModel.Holder
                ();
    }

    @Override
    public final void onViewAttachedToWindow(ThreeDaySectionHeaderDayModel.Holder holder) {
    }

    @Override
    public final void unbind(ThreeDaySectionHeaderDayModel.Holder holder) {
    }

    @Override
    public final void onVisibilityStateChanged(int position, ThreeDaySectionHeaderDayModel.Holder holder) {
    }

    @Override
    public final void handlePostBind(ThreeDaySectionHeaderDayModel.Holder object, int position) {
        // Throws if binding changed the header text.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ThreeDaySectionHeaderDayModel.Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThreeDaySectionHeaderDayModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ThreeDaySectionHeaderDayModel_ that = (ThreeDaySectionHeaderDayModel_) o;
        // A null-safe comparison: two null texts are equal, and null against a non-null text is
        // not.
        if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a base hash of 2 with a null text gives 57258302, and times 31 that is
        // 1775007362.
        int result = super.hashCode() * 28629151 + (headerText != null ? headerText.hashCode() : 0);
        return 31 * result;
    }

    @Override
    public final String toString() {
        return "ThreeDaySectionHeaderDayModel_{" +
                "headerText=" + headerText +
                ", pronouncedText=null" +
                "}" + super.toString();
    }
}
