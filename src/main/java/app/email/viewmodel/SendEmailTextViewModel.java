package app.email.viewmodel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.BitSet;

import p.b.a.n;
import p.b.a.p0_2;
import p.b.a.s;
import p.b.a.v;
import p.b.a.y;

/**
 * A [Model] representing a {@link SendEmailItemView}.
 */
public class SendEmailTextViewModel extends s implements y, ViewModelMarker {
    /**
     * Bit 0 records that sendEmailText was set; L0 rejects the model when it is clear.
     */
    public final BitSet assignedFlags = new BitSet(2);

    public p0_2 sendEmailText = new p0_2();

    public View.OnClickListener clickListener = null;

    @Override
    public void c1(float x, float y, int width, int height, Object sendEmailItemView) {

    }

    @Override
    public void d1(int position, Object sendEmailItemView) {

    }

    @Override
    public View Q0(ViewGroup parent) {
        SendEmailItemView sendEmailItemView = new SendEmailItemView(parent.getContext());
        sendEmailItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return sendEmailItemView;
    }

    @Override
    @LayoutRes
    public int R0() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public s U0(long id) {
        super.U0(id);
        return this;
    }

    @Override
    public void L0(n controller) {
        controller.addInternal(this);
        M0(controller);
        // The check runs after adding to the controller, so a model without text is already added
        // when this throws.
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for sendEmailText");
        }
    }

    @Override
    public void N0(Object object) {
        // The cast throws ClassCastException if the view was not created by Q0.
        SendEmailItemView sendEmailItemView = (SendEmailItemView) object;
        sendEmailItemView.setSendEmailText(sendEmailText.c(sendEmailItemView.getContext()));
        sendEmailItemView.setOnClickListener(clickListener);
    }

    @Override
    public void O0(Object object, s previouslyBoundModel) {
        SendEmailItemView sendEmailItemView = (SendEmailItemView) object;
        if (!(previouslyBoundModel instanceof SendEmailTextViewModel)) {
            sendEmailItemView.setSendEmailText(sendEmailText.c(sendEmailItemView.getContext()));
            sendEmailItemView.setOnClickListener(clickListener);
            return;
        }
        SendEmailTextViewModel that = (SendEmailTextViewModel) previouslyBoundModel;
        // Text is reset only when it differs from the previous model's, so an unchanged rebind
        // skips the call.
        if (sendEmailText != null ? !sendEmailText.equals(that.sendEmailText) : that.sendEmailText != null) {
            sendEmailItemView.setSendEmailText(sendEmailText.c(sendEmailItemView.getContext()));
        }
        // Listeners count as changed only when one is null and the other isn't; two different
        // non-null listeners do not trigger a reset.
        if ((clickListener == null) != (that.clickListener == null)) {
            sendEmailItemView.setOnClickListener(clickListener);
        }
    }

    /**
     * Clears the listener on unbind so the recycled view keeps no handler from this model.
     */
    @Override
    public void f1(Object object) {
        ((SendEmailItemView) object).setOnClickListener(null);
    }

    @Override
    public void s(Object sendEmailItemView, int position) {
        g1("The model was changed during the bind call.", position);
    }

    @Override
    public void F0(v holder, Object sendEmailItemView, int position) {
        g1("The model was changed between being added to the controller and being bound.", position);
    }

    public ViewModelMarker sendEmailText(@NonNull CharSequence text) {
        Z0();
        // The flag is set before the null check, so a null argument still marks the text as
        // assigned before throwing.
        assignedFlags.set(0);
        if (text == null) {
            throw new IllegalArgumentException("sendEmailText cannot be null");
        }
        sendEmailText.d = 0;
        sendEmailText.c = text;
        return this;
    }

    @Override
    public int T0() {
        return 0;
    }

    @Override
    public int S0(int width, int height, int position) {
            return width;}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SendEmailTextViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        SendEmailTextViewModel that = (SendEmailTextViewModel) o;
        if (sendEmailText != null ? !sendEmailText.equals(that.sendEmailText) : that.sendEmailText != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (sendEmailText != null ? sendEmailText.hashCode() : 0);
        // The listener adds only 1 or 0, matching equals, which compares listeners by presence
        // alone.
        result = 31 * result + (clickListener != null ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        return "SendEmailTextViewModel_{"
                + "sendEmailText_StringAttributeData=" + sendEmailText
                + ", clickListener_OnClickListener=" + clickListener
                + "}"
                + super.toString();
    }
}
