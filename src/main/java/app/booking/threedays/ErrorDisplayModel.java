package app.booking.threedays;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;

import p.b.a.v;
import p.b.a.y;

/**
 * Inflates error_layout. Equality covers the error message and whether a retry listener is set.
 */
public class ErrorDisplayModel
        extends ErrorRetryModel
        implements
            y,
            ErrorDisplayModelBuilder {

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
        return R.layout.error_layout;
    }

    @Override
    public p.b.a.s U0(long id) {
        super.U0(id);
        return this;
    }

    @Override
    public ErrorDisplayModelBuilder setTitleText(@Nullable CharSequence title) {
        V0(title);
        return this;
    }

    @Override
    public ErrorDisplayModelBuilder setOnVisibilityChanged(@Nullable p.b.a.s.b h) {
        this.h = h;
        return this;
    }

    @Override
    public ErrorDisplayModelBuilder setClickListener(View.OnClickListener clickListener) {
        Z0();
        // The builder's clickListener is stored as retryClickListener, which is the field that
        // equals, hashCode and toString read.
        this.retryClickListener = clickListener;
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
        if (!(o instanceof ErrorDisplayModel)) return false;
        if (!super.equals(o)) return false;

        ErrorDisplayModel that = (ErrorDisplayModel) o;

        if (errorMessage != null ? !errorMessage.equals(that.errorMessage) : that.errorMessage != null)
            return false;
        // Only presence matters here. Two different non-null listeners compare equal, so replacing
        // one alone does not count as a change.
        if ((retryClickListener == null) != (that.retryClickListener == null)) return false;

        return true;
    }

    @Override
    public void f1(Object object) {
    }

    @Override
    public ErrorDisplayModelBuilder setErrorMessage(String errorMessage) {
        Z0();
        this.errorMessage = errorMessage;
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (false ? 1 : 0);
        result = 31 * result + (errorMessage != null ? errorMessage.hashCode() : 0);
        // Hashes presence only, so that it agrees with equals.
        result = 31 * result + (retryClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public p.b.a.q i1() {
        return new ErrorRetryModel.Holder();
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
    public String toString() {
        return "ErrorDisplayModel_{" +
                "errorMessage=" + errorMessage +
                ", clickListener=" + retryClickListener +
                "}" + super.toString();
    }
}
