/*
 * Model for one time-span row. Callers set a SlotTimeRow, a DateAndTimePresentationFormatter and a
 * string id, then pass it to an EpoxyController through addTo. The setters call onMutation before
 * they write, addTo records the model's state, and handlePreBind and handlePostBind check that
 * state again around binding. Both fields enter equals and hashCode through their own equals and
 * hashCode, so replacing a value with an equal one does not count as a change. The attach,
 * visibility and unbind callbacks are empty.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter;
import com.renmero.mobile.android.lib.slot.ui.model.SlotTimeRow;

public class ThreeDaysTimeSpanModel_ extends ThreeDaysTimeSpanModel
        implements GeneratedModel<ThreeDaysTimeSpanModel.Holder>, ThreeDaysTimeSpanModelBuilder {
    @Override
    public final ThreeDaysTimeSpanModel.Holder createNewHolder(ViewParent parent) {
        // this.new builds Holder as an inner-class instance bound to this model.
        return this.new Holder();
    }

    @Override
    public final void onViewAttachedToWindow(ThreeDaysTimeSpanModel.Holder holder) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, ThreeDaysTimeSpanModel.Holder holder) {
    }

    @Override
    public final void unbind(ThreeDaysTimeSpanModel.Holder holder) {
    }

    /**
     * equals relies on the formatter's own equals, so a new formatter that is not equal to the old
     * one marks the model as changed.
     */
    public final ThreeDaysTimeSpanModel_ dateAndTimePresentationFormatter(
            DateAndTimePresentationFormatter dateAndTimePresentationFormatter) {
        onMutation();
        setDateAndTimePresentationFormatter(dateAndTimePresentationFormatter);
        return this;
    }

    /**
     * This narrows super.id to this type so the setter chain can go on.
     */
    public final ThreeDaysTimeSpanModel_ id(String key) {
        super.id(key);
        return this;
    }

    public final ThreeDaysTimeSpanModel_ timeSpanRow(SlotTimeRow timeSpanRow) {
        onMutation();
        setTimeSpanRow(timeSpanRow);
        return this;
    }

    @Override
    public final void handlePostBind(ThreeDaysTimeSpanModel.Holder object, int position) {
        // This fails if the bind call changed the row or the formatter after addTo recorded the
        // state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ThreeDaysTimeSpanModel.Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ThreeDaysTimeSpanModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ThreeDaysTimeSpanModel model = (ThreeDaysTimeSpanModel_) o;
        SlotTimeRow timeSpanRow = getTimeSpanRow();
        // Two null rows match and a null row never matches a non-null one; otherwise
        // SlotTimeRow.equals decides.
        if (getTimeSpanRow() != null ? !getTimeSpanRow().equals(model.getTimeSpanRow()) : model.getTimeSpanRow() != null) {
            return false;
        }
        DateAndTimePresentationFormatter formatter = getDateAndTimePresentationFormatter();
        if (formatter != null
                ? !formatter.equals(model.getDateAndTimePresentationFormatter())
                : model.getDateAndTimePresentationFormatter() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // Adding must come before addWithDebugValidation, because that call records the state the
        // bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final int hashCode() {
        // The parent hash is multiplied by 31^5, the row hash is added and the sum multiplied by
        // 31, then the formatter hash is added, with 0 for any null field. For example, parent
        // hash 1, row hash 10 and formatter hash 3 give (28629151+10)*31+3 = 887503994.
        int result = super.hashCode() * 28629151;
        SlotTimeRow timeSpanRow = getTimeSpanRow();
        int partial = (result + (getTimeSpanRow() != null ? getTimeSpanRow().hashCode() : 0)) * 31;
        DateAndTimePresentationFormatter formatter = getDateAndTimePresentationFormatter();
        return partial + (formatter != null ? formatter.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The row is labelled timeRow here.
        return "ThreeDaysTimeSpanModel_{timeRow=" + getTimeSpanRow() + ", dateAndTimePresentationFormatter="
                + getDateAndTimePresentationFormatter() + "}"
                + super.toString();
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            ThreeDaysTimeSpanModel.Holder object) {
    }

}
