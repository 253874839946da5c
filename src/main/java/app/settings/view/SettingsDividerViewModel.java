package app.settings.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import p.b.a.n;
import p.b.a.s;
import p.b.a.v;
import p.b.a.y;

/**
 * Divider row with no attributes. Binding sets nothing, and equality and hash depend only on the
 * base class state.
 */
public class SettingsDividerViewModel
    extends s<DividerView>
    implements y<DividerView> {

    @Override
    public void F0(v holder, DividerView object, int position) {
        g1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void L0(n controller) {
        // The model registers with the controller before M0 is called. It has no required
        // attributes to check afterwards.
        controller.addInternal(this);
        M0(controller);
    }

    @Override
    public void N0(DividerView object) {
    }

    @Override
    public void O0(DividerView object, s previousModel) {
        if (!(previousModel instanceof SettingsDividerViewModel)) {
            return;
        }
        SettingsDividerViewModel that = (SettingsDividerViewModel) previousModel;
    }

    @Override
    public View Q0(ViewGroup parent) {
        // The view is built in code, so it gets explicit layout params: full parent width, height
        // wrapped to its content.
        DividerView view = new DividerView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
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
    public int S0(int width, int height, int position) {
        return width;
    }

    @Override
    public int T0() {
        return 0;
    }

    @Override
    public void c1(float xvel, float yvel, int totalWidth, int totalHeight, DividerView object) {
    }

    @Override
    public void d1(int widthSpec, DividerView object) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SettingsDividerViewModel)) {
            return false;
        }
        if (!super.equals(o)) return false;
        return true;
    }

    @Override
    public void f1(DividerView object) {
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four constant terms only scale the base hash: super.hashCode() times 31^4 = 923521,
        // wrapping on int overflow.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public void s(DividerView object, int position) {
        g1("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "SettingsDividerViewModel_{}"
                + super.toString();
    }
}
