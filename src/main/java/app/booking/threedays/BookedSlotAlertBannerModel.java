package app.booking.threedays;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import p.b.a.p0_2;
import p.b.a.v;
import p.b.a.y;

/**
 * Model for a BookedSlotAlertBanner that is built in code rather than inflated. Only the
 * booked-slot info text takes part in equality and rebinding.
 */
public class BookedSlotAlertBannerModel extends p.b.a.s implements y, BookedSlotAlertBannerModelBuilder {

    public p0_2 bookedSlotInfoTextData = new p0_2(null);

    @Override
    public void F0(v epoxyHolder, Object object, int position) {
        g1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void L0(p.b.a.n controller) {
        controller.addInternal(this);
        M0(controller);
    }

    @Override
    @LayoutRes
    public int R0() {
        // There is no layout id, because Q0 constructs the view directly, so this always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void N0(Object object) {
        BookedSlotAlertBanner banner = (BookedSlotAlertBanner) object;
        banner.setBookedSlotInfoText(bookedSlotInfoTextData.c(banner.getContext()));
    }

    @Override
    public void O0(Object object, p.b.a.s previousModel) {
        BookedSlotAlertBanner banner = (BookedSlotAlertBanner) object;
        // A previous model of another type gives nothing to compare against, so the text is always
        // set.
        if (!(previousModel instanceof BookedSlotAlertBannerModel)) {
            banner.setBookedSlotInfoText(bookedSlotInfoTextData.c(banner.getContext()));
            return;
        }

        BookedSlotAlertBannerModel that = (BookedSlotAlertBannerModel) previousModel;
        // For a model of the same type, the text is set again only when its data differs, which
        // leaves an unchanged view alone.
        if (bookedSlotInfoTextData != null ? !bookedSlotInfoTextData.equals(that.bookedSlotInfoTextData) : that.bookedSlotInfoTextData != null) {
            banner.setBookedSlotInfoText(bookedSlotInfoTextData.c(banner.getContext()));
        }
    }

    @Override
    public p.b.a.s U0(long id) {
        super.U0(id);
        return this;
    }

    @Override
    public BookedSlotAlertBannerModelBuilder setTitleText(@Nullable CharSequence title) {
        V0(title);
        return this;
    }

    @Override
    public BookedSlotAlertBannerModelBuilder setBookedSlotInfoText(@Nullable CharSequence bookedSlotInfoText) {
        // There is no null check here, so a null text is stored as it is, unlike the footer's
        // required text.
        Z0();
        bookedSlotInfoTextData.c = bookedSlotInfoText;
        bookedSlotInfoTextData.d = 0;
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
        if (!(o instanceof BookedSlotAlertBannerModel)) return false;
        if (!super.equals(o)) return false;

        BookedSlotAlertBannerModel that = (BookedSlotAlertBannerModel) o;

        if (bookedSlotInfoTextData != null ? !bookedSlotInfoTextData.equals(that.bookedSlotInfoTextData) : that.bookedSlotInfoTextData != null)
            return false;

        return true;
    }

    @Override
    public void f1(Object object) {
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These constant terms add 0 and only multiply the running value by 31. With super hash h
        // and text hash t, the result is h*31^5 + t.
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (bookedSlotInfoTextData != null ? bookedSlotInfoTextData.hashCode() : 0);
        return result;
    }

    @Override
    public void s(Object object, int position) {
        g1("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "BookedSlotAlertBannerViewModel_{" +
                "bookedSlotInfoText_StringAttributeData=" + bookedSlotInfoTextData +
                "}" + super.toString();
    }

    @Override
    public View Q0(ViewGroup parent) {
        // The view fills the parent's width, and its height wraps the content.
        BookedSlotAlertBanner v = new BookedSlotAlertBanner(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int S0(int totalSpanCount, int position, int itemCount) {
        // Takes every span of the row; with 3 spans, it takes all 3.
        return totalSpanCount;
    }

    @Override
    public int T0() {
        return 0;
    }
}
