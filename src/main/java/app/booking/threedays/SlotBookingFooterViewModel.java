package app.booking.threedays;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.BitSet;

import p.b.a.p0_2;
import p.b.a.v;
import p.b.a.y;

/**
 * Model for a SlotBookingFooterView that is built in code rather than inflated. The footer text
 * must be set before the model is added.
 */
public class SlotBookingFooterViewModel
        extends p.b.a.s
        implements
            y,
            SlotBookingFooterModelBuilder {

    // Bit 0 records that the required footer text has been set.
    public final BitSet bitSet = new BitSet(1);
    public p0_2 footerTextData = new p0_2();

    @Override
    public void F0(v epoxyHolder, Object object, int position) {
        g1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SlotBookingFooterModelBuilder setFooterText(@NonNull CharSequence footerText) {
        Z0();
        bitSet.set(0);
        // A null text throws here, so it never reaches the view.
        if (footerText == null) {
            throw new IllegalArgumentException("footerText cannot be null");
        }
        footerTextData.c = footerText;
        footerTextData.d = 0;
        return this;
    }

    @Override
    public void L0(p.b.a.n controller) {
        controller.addInternal(this);
        M0(controller);
        // Fails the add when setFooterText was never called. This check runs only after
        // addInternal and M0.
        if (!bitSet.get(0)) {
            throw new IllegalStateException("A value is required for footerText");
        }
    }

    @Override
    public void N0(Object object) {
        SlotBookingFooterView view = (SlotBookingFooterView) object;
        view.setFooterText(footerTextData.c(view.getContext()));
    }

    @Override
    public void O0(Object object, p.b.a.s previousModel) {
        SlotBookingFooterView view = (SlotBookingFooterView) object;
        // When the previous model is of another type, there is nothing to compare against, so the
        // text is always set.
        if (!(previousModel instanceof SlotBookingFooterViewModel)) {
            view.setFooterText(footerTextData.c(view.getContext()));
            return;
        }

        SlotBookingFooterViewModel that = (SlotBookingFooterViewModel) previousModel;
        // For a model of the same type, the text is rebound only when its data differs.
        if (footerTextData != null ? !footerTextData.equals(that.footerTextData) : that.footerTextData != null) {
            view.setFooterText(footerTextData.c(view.getContext()));
        }
    }

    @Override
    @LayoutRes
    public int R0() {
        // There is no layout id, because Q0 creates the view directly, so this always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public p.b.a.s U0(long id) {
        super.U0(id);
        return this;
    }

    @Override
    public SlotBookingFooterModelBuilder setTitleText(@Nullable CharSequence title) {
        V0(title);
        return this;
    }

    @Override
    public void c1(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
    }

    @Override
    public void d1(int visibilityState, Object object) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SlotBookingFooterViewModel)) return false;
        if (!super.equals(o)) return false;

        SlotBookingFooterViewModel that = (SlotBookingFooterViewModel) o;

        if (footerTextData != null ? !footerTextData.equals(that.footerTextData) : that.footerTextData != null)
            return false;

        return true;
    }

    @Override
    public void f1(Object object) {
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These constant terms only scale the running value by 31. With super hash h and text hash
        // t, the result is h*31^5 + t.
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (footerTextData != null ? footerTextData.hashCode() : 0);
        return result;
    }

    @Override
    public void s(Object object, int position) {
        g1("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "SlotBookingFooterViewModel_{" +
                "footerText_StringAttributeData=" + footerTextData +
                "}" + super.toString();
    }

    @Override
    public View Q0(ViewGroup parent) {
        SlotBookingFooterView v = new SlotBookingFooterView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int S0(int totalSpanCount, int position, int itemCount) {
        // Fills the whole row; with 2 spans, it takes both.
        return totalSpanCount;
    }

    @Override
    public int T0() {
        return 0;
    }
}
