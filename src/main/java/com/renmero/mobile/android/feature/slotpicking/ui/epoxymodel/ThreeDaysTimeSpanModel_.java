package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter;
import com.renmero.mobile.android.lib.slot.ui.model.SlotTimeRow;

/**
 * Epoxy model for one time-span row. Equality and hash rely on the row's and the formatter's own
 * equals and hashCode, so both types must keep those two consistent.
 */
public class ThreeDaysTimeSpanModel_ extends ThreeDaysTimeSpanModel
        implements GeneratedModel<ThreeDaysTimeSpanModel.Holder>, ThreeDaysTimeSpanModelBuilder {
    @Override
    public final EpoxyHolder C(ViewParent parent) {
        return new ThreeDaysTimeSpanModel.Holder();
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

    public final ThreeDaysTimeSpanModel_ dateAndTimePresentationFormatter(
            DateAndTimePresentationFormatter dateAndTimePresentationFormatter) {
        onMutation();
        this.dateAndTimePresentationFormatter = dateAndTimePresentationFormatter;
        return this;
    }

    public final ThreeDaysTimeSpanModel_ id(String key) {
        super.id(key);
        return this;
    }

    public final ThreeDaysTimeSpanModel_ timeSpanRow(SlotTimeRow timeSpanRow) {
        onMutation();
        this.timeSpanRow = timeSpanRow;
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
        if (!(o instanceof ThreeDaysTimeSpanModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ThreeDaysTimeSpanModel model = (ThreeDaysTimeSpanModel_) o;
        SlotTimeRow timeSpanRow = this.timeSpanRow;
        // Two null rows count as equal, and a null row never equals a non-null one. The formatter
        // check below follows the same rule.
        if (timeSpanRow != null ? !timeSpanRow.equals(model.timeSpanRow) : model.timeSpanRow != null) {
            return false;
        }
        DateAndTimePresentationFormatter formatter = this.dateAndTimePresentationFormatter;
        if (formatter != null
                ? !formatter.equals(model.dateAndTimePresentationFormatter)
                : model.dateAndTimePresentationFormatter != null) {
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
        // 28629151 is 31^5. The row hash is added, the sum is multiplied by 31, and then the
        // formatter hash is added. A null field adds 0, so a model with both fields null hashes to
        // super.hashCode() * 31^6.
        int result = super.hashCode() * 28629151;
        SlotTimeRow timeSpanRow = this.timeSpanRow;
        int partial = (result + (timeSpanRow != null ? timeSpanRow.hashCode() : 0)) * 31;
        DateAndTimePresentationFormatter formatter = this.dateAndTimePresentationFormatter;
        return partial + (formatter != null ? formatter.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The row is labelled "timeRow" here, not by its setter name.
        return "ThreeDaysTimeSpanModel_{timeRow=" + timeSpanRow + ", dateAndTimePresentationFormatter="
                + dateAndTimePresentationFormatter + "}"
                + super.toString();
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
