/*
 * Row model for a SettingsCategoryView that shows an optional icon, a required title and an
 * optional click listener, along with a visible arrow. Builder-style setters store the values and
 * mark the title as set, and addTo then rejects a model that has no title. bind writes every value
 * to the view, while bind with a previous model of the same type writes only the values that
 * differ, and unbind drops the listener.
 */
package app.settings.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.morrisons.atm.mobile.android.R;

import java.util.BitSet;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SettingsListItemModel
    extends EpoxyModel<SettingsCategoryView>
    implements GeneratedModel<SettingsCategoryView>, SettingsListItemModelBuilder {

    // Tracks which attributes have been assigned; bit 2 is settingsTitle
    public final BitSet flagsSet = new BitSet(4);
    /**
     * Drawable resource id; null is passed straight to the view and counts as a value in the
     * equality checks.
     */
    @DrawableRes
    public Integer settingsIcon = null;
    /**
     * Holds the title until bind resolves it against the view's Context.
     */
    public StringAttributeData settingsTitleText = new StringAttributeData();
    /**
     * Optional; only whether it is null matters for equality, hashing and rebinding.
     */
    public View.OnClickListener settingsClickListener = null;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, SettingsCategoryView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // This check runs after super.addTo, so the model is already registered with the
        // controller when it throws.
        if (!flagsSet.get(2)) {
            throw new IllegalStateException("A value is required for settingsTitle");
        }
    }

    @Override
    public void bind(SettingsCategoryView object) {
        // Arrow visibility is fixed here and never compared in bind(view, previousModel). toString reports it as 0, the
        // value of View.VISIBLE.
        ImageView arrow = object.findViewById(R.id.arrow);
        arrow.setVisibility(View.VISIBLE);
        object.settingsIcon(settingsIcon);
        // The title is resolved to text with the view's Context at bind time.
        object.settingsTitle(settingsTitleText.toString(object.getContext()));
        object.settingsClickListener(settingsClickListener);
    }

    @Override
    public void bind(SettingsCategoryView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SettingsListItemModel)) {
            // A model of another type gives no basis for comparison, so every attribute is
            // written, the arrow included.
            bind(object);
            return;
        }
        SettingsListItemModel that = (SettingsListItemModel) previousModel;
        // Null-safe comparison: for example, an old icon of 5 and a new null differ, so
        // settingsIcon(null) is sent to the view.
        if ((settingsIcon != null ? !settingsIcon.equals(that.settingsIcon) : that.settingsIcon != null)) {
            object.settingsIcon(settingsIcon);
        }
        if ((settingsTitleText != null ? !settingsTitleText.equals(that.settingsTitleText) : that.settingsTitleText != null)) {
            object.settingsTitle(settingsTitleText.toString(object.getContext()));
        }
        // A listener that is non-null on both models is not written again, because only null
        // versus non-null is compared.
        if (((settingsClickListener == null) != (that.settingsClickListener == null))) {
            object.settingsClickListener(settingsClickListener);
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        SettingsCategoryView view = new SettingsCategoryView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        return width;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void onVisibilityChanged(float xvel, float yvel, int totalWidth, int totalHeight, SettingsCategoryView object) {
    }

    @Override
    public void onVisibilityStateChanged(int widthSpec, SettingsCategoryView object) {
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
        // This follows the same presence-only rule as bind(view, previousModel) and stays consistent with hashCode adding
        // 1 or 0 for the listener.
        if (((settingsClickListener == null) != (that.settingsClickListener == null))) {
            return false;
        }
        return true;
    }

    @Override
    public void unbind(SettingsCategoryView object) {
        // Passes null to the view's listener setter when the row is unbound, before the view can
        // be reused.
        object.settingsClickListener(null);
    }

    @Override
    public int hashCode() {
        // The hash combines base state with the icon, the title and a listener presence bit; the
        // fixed zero terms only scale the running value by 31.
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
        // Called first so the base class can refuse changes to a model that has already been
        // added.
        onMutation();
        // The flag is set before the null check, so a null argument still marks the title as set
        // even though the call throws.
        flagsSet.set(2);
        if (settingsTitle == null) {
            throw new IllegalArgumentException("settingsTitle cannot be null");
        }
        settingsTitleText.setValue(settingsTitle);
        return this;
    }

    public SettingsListItemModelBuilder settingsClickListener(View.OnClickListener settingsClickListener) {
        onMutation();
        // No flag is set here: the listener is optional and may stay null.
        this.settingsClickListener = settingsClickListener;
        return this;
    }

    @Override
    public void handlePostBind(SettingsCategoryView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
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
