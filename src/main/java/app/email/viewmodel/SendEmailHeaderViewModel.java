package app.email.viewmodel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import p.b.a.n;
import p.b.a.s;
import p.b.a.v;
import p.b.a.y;

/**
 * A [Model] representing a {@link SendEmailHeaderView}.
 */
public class SendEmailHeaderViewModel extends s implements y {

    @Override
    public void c1(float x, float y, int width, int height, Object sendEmailHeaderView) {

    }

    @Override
    public void d1(int position, Object sendEmailHeaderView) {

    }

    @Override
    public View Q0(ViewGroup parent) {
        SendEmailHeaderView sendEmailHeaderView = new SendEmailHeaderView(parent.getContext());
        // The view is built in code at full width and content height, so no layout resource is
        // involved.
        sendEmailHeaderView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return sendEmailHeaderView;
    }

    @Override
    @LayoutRes
    public int R0() {
        // Views always come from Q0, so asking for a layout id is an error rather than a fallback.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public s U0(long id) {
        super.U0(id);
        // Returns this model itself so calls can be chained.
        return this;
    }

    @Override
    public void L0(n controller) {
        controller.addInternal(this);
        // There are no required attributes, so nothing is checked after adding.
        M0(controller);

    }

    @Override
    public void N0(Object sendEmailHeaderView) {
    }

    @Override
    public void O0(Object sendEmailHeaderView, s previouslyBoundModel) {
        if (previouslyBoundModel instanceof SendEmailHeaderViewModel) {
            SendEmailHeaderViewModel that = (SendEmailHeaderViewModel) previouslyBoundModel;
        }
    }

    @Override
    public void f1(Object sendEmailHeaderView) {
    }

    @Override
    public void s(Object sendEmailHeaderView, int position) {
        g1("The model was changed during the bind call.", position);
    }

    @Override
    public void F0(v holder, Object sendEmailHeaderView, int position) {
        g1("The model was changed between being added to the controller and being bound.", position);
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
        if (!(o instanceof SendEmailHeaderViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        SendEmailHeaderViewModel that = (SendEmailHeaderViewModel) o;
        // This model holds no fields, so any two that pass super.equals count as equal.
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The zero terms add nothing but still multiply by 31, so the result differs from
        // super.hashCode().
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (0);
        result = 31 * result + (0);

        return result;
    }

    @Override
    public String toString() {
        return "SendEmailHeaderViewModel_{}"
                + super.toString();
    }
}
