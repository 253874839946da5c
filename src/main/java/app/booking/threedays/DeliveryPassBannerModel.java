package app.booking.threedays;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;

import p.b.a.v;
import p.b.a.y;

/**
 * Inflates delivery_pass_banner_2. It compares on action text, message text, pass type and whether
 * a click listener is present.
 */
public class DeliveryPassBannerModel
        extends DeliveryPassModel
        implements y, DeliveryPassBannerModelBuilder {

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
        return R.layout.delivery_pass_banner_2;
    }

    @Override
    public DeliveryPassBannerModelBuilder setStatus(DeliveryPassModel.PassType status) {
        Z0();
        // A null status is accepted; equals and hashCode treat null as a value of its own.
        passType = status;
        return this;
    }

    @Override
    public p.b.a.s U0(long id) {
        super.U0(id);
        return this;
    }

    @Override
    public DeliveryPassBannerModelBuilder setTitleText(@Nullable CharSequence title) {
        V0(title);
        return this;
    }

    @Override
    public DeliveryPassBannerModelBuilder setOnVisibilityChanged(@Nullable p.b.a.s.b h) {
        this.h = h;
        return this;
    }

    @Override
    public DeliveryPassBannerModelBuilder setClickListener(View.OnClickListener clickListener) {
        Z0();
        this.clickListener = clickListener;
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
        if (!(o instanceof DeliveryPassBannerModel)) return false;
        if (!super.equals(o)) return false;

        DeliveryPassBannerModel that = (DeliveryPassBannerModel) o;

        if (actionText != null ? !actionText.equals(that.actionText) : that.actionText != null)
            return false;
        if (messageText != null ? !messageText.equals(that.messageText) : that.messageText != null)
            return false;
        if (passType != null ? !passType.equals(that.passType) : that.passType != null)
            return false;
        // Listeners count only as present or absent. Two models with different non-null listeners
        // are equal, so swapping a listener alone is not seen as a change.
        if ((clickListener == null) != (that.clickListener == null)) return false;

        return true;
    }

    @Override
    public void f1(Object object) {
    }

    @Override
    public DeliveryPassBannerModelBuilder setActionText(String actionText) {
        Z0();
        this.actionText = actionText;
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With super hash h, the constant lines leave h*31^4 before the four field terms are
        // folded in.
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (actionText != null ? actionText.hashCode() : 0);
        result = 31 * result + (messageText != null ? messageText.hashCode() : 0);
        result = 31 * result + ((passType != null ? passType.hashCode() : 0));
        // Hashes only whether a listener is present, to match equals. Hashing the listener itself
        // would break the equals and hashCode contract.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public p.b.a.q i1() {
        return new DeliveryPassModel.Holder();
    }

    @Override
    public void c1(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, p.b.a.q holder) {
    }

    @Override
    public void d1(int visibilityState, p.b.a.q holder) {
    }

    @Override
    public void f1(p.b.a.q holder) {
    }

    @Override
    public void s(Object object, int position) {
        g1("The model was changed during the bind call.", position);
    }

    @Override
    public DeliveryPassBannerModelBuilder setMessageText(String messageText) {
        Z0();
        this.messageText = messageText;
        return this;
    }

    @Override
    public String toString() {
        return "DeliveryPassBannerModel_{" +
                "actionText=" + actionText +
                ", messageText=" + messageText +
                ", status=" + passType +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }
}
