package app.paginated;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.Objects;

import p.b.a.k0;
import p.b.a.n;
import p.b.a.s;
import p.b.a.v;
import p.b.a.y;

/**
 * List model for a LoadMoreView with no bound properties. The only state is an optional callback
 * run on bind.
 */
public class LoadMoreViewModel extends s<LoadMoreView> implements y<LoadMoreView> {
    public k0<LoadMoreViewModel, LoadMoreView> boundCallback;

    @Override
    public void F0(v holder, LoadMoreView object, int i) {
        g1("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void L0(n controller) {
        controller.addInternal(this);
        M0(controller);
    }

    @Override
    public void N0(LoadMoreView object) {
    }

    @Override
    public void O0(LoadMoreView object, s lastModel) {
        if (lastModel instanceof LoadMoreViewModel) {
            LoadMoreViewModel lastComponent = (LoadMoreViewModel) lastModel;
        }
    }

    @Override
    public View Q0(ViewGroup parent) {
        View v = new LoadMoreView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    @LayoutRes
    public int R0() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int S0(int widthSpec, int heightSpec, int position) {
        return widthSpec;
    }

    @Override
    public int T0() {
        return 0;
    }

    @Override
    public s U0(long id) {
        super.U0(id);
        return this;
    }

    @Override
    public void c1(float f, float f2, int l, int i2, LoadMoreView view) {
    }

    @Override
    public void d1(int i, LoadMoreView view) {
    }

    /**
     * boundCallback is compared by nullness only, so any two non-null callbacks make equal models.
     */
    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (!(otherObject instanceof LoadMoreViewModel)) {
            return false;
        }
        if (!super.equals(otherObject)) {
            return false;
        }
        LoadMoreViewModel that = (LoadMoreViewModel) otherObject;
        Objects.requireNonNull(that);
        if ((this.boundCallback == null) != (that.boundCallback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void f1(LoadMoreView view) {
    }

    /**
     * Presence of boundCallback adds 1, and the zero terms add nothing. With a super hash of 1 and
     * a callback set, the result is 32*31^3 = 953312.
     */
    @Override
    public int hashCode() {
        return (31 * (31 * (31 * ((super.hashCode() * 31) + (this.boundCallback != null ? 1 : 0)) + 0) + 0)) + 0;
    }

    @Override
    public void s(LoadMoreView view, int position) {
        // The callback receives this model, the view and the position before the check that
        // follows runs.
        k0<LoadMoreViewModel, LoadMoreView> callback = this.boundCallback;
        if (callback != null) {
            callback.a(this, view, position);
        }
        g1("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LoadMoreViewModel_{}");
        sb.append(super.toString());
        return sb.toString();
    }
}
