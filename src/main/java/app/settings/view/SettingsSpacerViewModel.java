package app.settings.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import p.b.a.n;
import p.b.a.s;
import p.b.a.v;
import p.b.a.y;

/**
 * Spacer row with no attributes. Binding sets nothing, and equality rests only on the base class
 * state.
 */
public class SettingsSpacerViewModel
    extends s<SpacerView>
    implements y<SpacerView> {

    @Override
    public void F0(v holder, SpacerView object, int position) {
        g1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void L0(n controller) {
        // The model registers before M0 is called. With no required attributes, nothing is checked
        // afterwards.
        controller.addInternal(this);
        M0(controller);
    }

    @Override
    public void N0(SpacerView object) {
    }

    @Override
    public void O0(SpacerView object, s previousModel) {
        if (!(previousModel instanceof SettingsSpacerViewModel)) {
            return;
        }
        SettingsSpacerViewModel that = (SettingsSpacerViewModel) previousModel;
    }

    @Override
    public View Q0(ViewGroup parent) {
        // The view is built in code, so layout params are set here: parent width, height wrapped
        // to the spacer's own size.
        SpacerView view = new SpacerView(parent.getContext());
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
    public void c1(float xvel, float yvel, int totalWidth, int totalHeight, SpacerView object) {
    }

    @Override
    public void d1(int widthSpec, SpacerView object) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SettingsSpacerViewModel)) {
            return false;
        }
        if (!super.equals(o)) return false;
        return true;
    }

    @Override
    public void f1(SpacerView object) {
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The constant terms scale the base hash by 31^4 = 923521 in total, wrapping on int
        // overflow.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public void s(SpacerView object, int position) {
        g1("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "SettingsSpacerViewModel_{}"
                + super.toString();
    }
}
