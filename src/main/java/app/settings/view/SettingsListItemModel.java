package app.settings.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.morrisons.atm.mobile.android.R;

import java.util.BitSet;

import p.b.a.n;
import p.b.a.p0_2;
import p.b.a.s;
import p.b.a.v;
import p.b.a.y;

/**
 * Settings row with an optional icon and click listener and a required title. Every full bind
 * shows the arrow.
 */
public class SettingsListItemModel
    extends s<SettingsCategoryView>
    implements y<SettingsCategoryView>, SettingsListItemModelBuilder {

    // Tracks which attributes have been assigned; bit 2 is settingsTitle
    public final BitSet flagsSet = new BitSet(4);
    /**
     * Null means no icon, and the null is passed to the view as is.
     */
    @DrawableRes
    public Integer settingsIcon = null;
    public p0_2 settingsTitleText = new p0_2();
    public View.OnClickListener settingsClickListener = null;

    @Override
    public void F0(v holder, SettingsCategoryView object, int position) {
        g1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void L0(n controller) {
        controller.addInternal(this);
        M0(controller);
        // The title is checked after registration. A model without a title fails when added to the
        // controller, not at bind time.
        if (!flagsSet.get(2)) {
            throw new IllegalStateException("A value is required for settingsTitle");
        }
    }

    @Override
    public void N0(SettingsCategoryView object) {
        // Arrow visibility is fixed here and never compared in O0. toString reports it as 0, the
        // value of View.VISIBLE.
        ImageView arrow = (ImageView) object.findCachedView(R.id.arrow);
        arrow.setVisibility(View.VISIBLE);
        object.settingsIcon(settingsIcon);
        // The title is resolved against the view's context at bind time, not when it is set.
        object.settingsTitle(settingsTitleText.c(object.getContext()));
        object.settingsClickListener(settingsClickListener);
    }

    @Override
    public void O0(SettingsCategoryView object, s previousModel) {
        if (!(previousModel instanceof SettingsListItemModel)) {
            N0(object);
            return;
        }
        SettingsListItemModel that = (SettingsListItemModel) previousModel;
        // Only attributes that differ from the previous model are pushed to the view. A previous
        // model of another type forces a full bind.
        if ((settingsIcon != null ? !settingsIcon.equals(that.settingsIcon) : that.settingsIcon != null)) {
            object.settingsIcon(settingsIcon);
        }
        if ((settingsTitleText != null ? !settingsTitleText.equals(that.settingsTitleText) : that.settingsTitleText != null)) {
            object.settingsTitle(settingsTitleText.c(object.getContext()));
        }
        // Listeners are compared by presence only, so swapping one non-null listener for another
        // does not re-apply it.
        if (((settingsClickListener == null) != (that.settingsClickListener == null))) {
            object.settingsClickListener(settingsClickListener);
        }
    }

    @Override
    public View Q0(ViewGroup parent) {
        SettingsCategoryView view = new SettingsCategoryView(parent.getContext());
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
    public void c1(float xvel, float yvel, int totalWidth, int totalHeight, SettingsCategoryView object) {
    }

    @Override
    public void d1(int widthSpec, SettingsCategoryView object) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SettingsListItemModel)) {
            return false;
        }
        if (!super.equals(o)) return false;
        SettingsListItemModel that = (SettingsListItemModel) o;
        if ((settingsIcon != null ? !settingsIcon.equals(that.settingsIcon) : that.settingsIcon != null)) {
            return false;
        }
        if ((settingsTitleText != null ? !settingsTitleText.equals(that.settingsTitleText) : that.settingsTitleText != null)) {
            return false;
        }
        // This follows the same presence-only rule as O0 and stays consistent with hashCode adding
        // 1 or 0 for the listener.
        if (((settingsClickListener == null) != (that.settingsClickListener == null))) {
            return false;
        }
        return true;
    }

    @Override
    public void f1(SettingsCategoryView object) {
        // Clears the listener so the view holds no reference to it after this call.
        object.settingsClickListener(null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (settingsIcon != null ? settingsIcon.hashCode() : 0);
        result = 31 * result + 0;
        result = 31 * result + (settingsTitleText != null ? settingsTitleText.hashCode() : 0);
        result = 31 * result + (settingsClickListener != null ? 1 : 0);
        return result;
    }

    public SettingsListItemModelBuilder settingsTitle(@NonNull CharSequence settingsTitle) {
        Z0();
        flagsSet.set(2);
        if (settingsTitle == null) {
            throw new IllegalArgumentException("settingsTitle cannot be null");
        }
        settingsTitleText.c = settingsTitle;
        settingsTitleText.d = 0;
        return this;
    }

    @Override
    public void s(SettingsCategoryView object, int position) {
        g1("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "SettingsListItemModel_{" +
            "settingsIcon_Integer=" + settingsIcon +
            ", arrowVisibility_Int=" + 0 +
            ", settingsTitle_StringAttributeData=" + settingsTitleText +
            ", settingsClickListener_OnClickListener=" + settingsClickListener +
            "}" + super.toString();
    }
}
