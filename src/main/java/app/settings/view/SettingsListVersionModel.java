package app.settings.view;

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
 * Version row with one required title. Rebinding sets the title only when it differs from the
 * previous model.
 */
public class SettingsListVersionModel
    extends s<VersionView>
    implements y<VersionView>, SettingsListVersionModelBuilder {

    // Tracks which attributes have been assigned; bit 0 is versionsTitle
    public final BitSet flagsSet = new BitSet(1);
    public p0_2 versionsTitleText = new p0_2();

    @Override
    public void F0(v holder, VersionView object, int position) {
        g1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void L0(n controller) {
        controller.addInternal(this);
        M0(controller);
        // Checked after registration, so adding a model whose versionsTitle was never set throws
        // IllegalStateException.
        if (!flagsSet.get(0)) {
            throw new IllegalStateException("A value is required for versionsTitle");
        }
    }

    @Override
    public void N0(VersionView object) {
        // The title is resolved against the view's context on each bind.
        object.setTitle(versionsTitleText.c(object.getContext()));
    }

    @Override
    public void O0(VersionView object, s previousModel) {
        if (!(previousModel instanceof SettingsListVersionModel)) {
            // A previous model of another type gets the full title bind, as in N0.
            object.setTitle(versionsTitleText.c(object.getContext()));
            return;
        }
        SettingsListVersionModel that = (SettingsListVersionModel) previousModel;
        if ((versionsTitleText != null ? !versionsTitleText.equals(that.versionsTitleText) : that.versionsTitleText != null)) {
            object.setTitle(versionsTitleText.c(object.getContext()));
        }
    }

    @Override
    public View Q0(ViewGroup parent) {
        VersionView view = new VersionView(parent.getContext());
        // The view is built in code, so its width matches the parent and its height wraps its
        // content.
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
    public void c1(float xvel, float yvel, int totalWidth, int totalHeight, VersionView object) {
    }

    @Override
    public void d1(int widthSpec, VersionView object) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SettingsListVersionModel)) {
            return false;
        }
        if (!super.equals(o)) return false;
        SettingsListVersionModel that = (SettingsListVersionModel) o;
        if ((versionsTitleText != null ? !versionsTitleText.equals(that.versionsTitleText) : that.versionsTitleText != null)) {
            return false;
        }
        return true;
    }

    @Override
    public void f1(VersionView object) {
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The base hash is scaled by 31^5 = 28629151 in total, wrapping on int overflow, before
        // the title hash is added.
        result = 31 * result + (versionsTitleText != null ? versionsTitleText.hashCode() : 0);
        return result;
    }

    /**
     * Returns the builder interface, so only versionsTitle chaining is available on the result.
     */
    public SettingsListVersionModelBuilder versionsTitle(@NonNull CharSequence versionsTitle) {
        Z0();
        flagsSet.set(0);
        if (versionsTitle == null) {
            throw new IllegalArgumentException("versionsTitle cannot be null");
        }
        versionsTitleText.c = versionsTitle;
        versionsTitleText.d = 0;
        return this;
    }

    @Override
    public void s(VersionView object, int position) {
        g1("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "SettingsListVersionModel_{" +
            "versionsTitle_StringAttributeData=" + versionsTitleText +
            "}" + super.toString();
    }
}
