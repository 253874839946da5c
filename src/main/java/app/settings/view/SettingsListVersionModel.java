/*
 * Row model for a VersionView that shows a single required title. versionsTitle stores the text
 * and sets bit 0 of flagsSet, which addTo checks after registering with the controller, throwing
 * if the title was never set. bind resolves the text against the view's Context and calls
 * setTitle; the two-argument bind repeats this only when the previous model has a different title
 * or is of another type.
 */
package app.settings.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.BitSet;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SettingsListVersionModel
    extends EpoxyModel<VersionView>
    implements GeneratedModel<VersionView>, SettingsListVersionModelBuilder {

    // Tracks which attributes have been assigned; bit 0 is versionsTitle
    public final BitSet flagsSet = new BitSet(1);
    /**
     * Kept unresolved until bind, where toString(Context) turns it into text.
     */
    public StringAttributeData versionsTitleText = new StringAttributeData();

    @Override
    public void handlePreBind(EpoxyViewHolder holder, VersionView object, int position) {
        // Fails if the title changed after the model was added; the position is included in the
        // report.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // This check runs after super.addTo, so the model is already registered when a missing
        // title throws.
        if (!flagsSet.get(0)) {
            throw new IllegalStateException("A value is required for versionsTitle");
        }
    }

    @Override
    public void bind(VersionView object) {
        object.setTitle(versionsTitleText.toString(object.getContext()));
    }

    @Override
    public void bind(VersionView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SettingsListVersionModel)) {
            // A previous model of another type gets the full title bind, as in bind(view).
            object.setTitle(versionsTitleText.toString(object.getContext()));
            return;
        }
        SettingsListVersionModel that = (SettingsListVersionModel) previousModel;
        // For example, a previous title equal to the current one means setTitle is skipped and the
        // view keeps its text.
        if ((versionsTitleText != null ? !versionsTitleText.equals(that.versionsTitleText) : that.versionsTitleText != null)) {
            object.setTitle(versionsTitleText.toString(object.getContext()));
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        // Built in code at full parent width and wrapped height, since no layout resource is used.
        VersionView view = new VersionView(parent.getContext());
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
        // The row takes its first argument as its span size, which is the whole count passed in by
        // the grid.
        return width;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void onVisibilityChanged(float xvel, float yvel, int totalWidth, int totalHeight, VersionView object) {
    }

    @Override
    public void onVisibilityStateChanged(int widthSpec, VersionView object) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SettingsListVersionModel)) {
            return false;
        }
        if (!super.equals(o)) return false;
        SettingsListVersionModel that = (SettingsListVersionModel) o;
        // Equality adds only the title to the base comparison, which matches hashCode and the
        // rebind check.
        if ((versionsTitleText != null ? !versionsTitleText.equals(that.versionsTitleText) : that.versionsTitleText != null)) {
            return false;
        }
        return true;
    }

    @Override
    public void unbind(VersionView object) {
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The four zero terms each scale the base hash by 31; only the title hash adds content.
        result = 31 * result + (versionsTitleText != null ? versionsTitleText.hashCode() : 0);
        return result;
    }

    public SettingsListVersionModelBuilder versionsTitle(@NonNull CharSequence versionsTitle) {
        // Called first so the base class can refuse edits after the model was added.
        onMutation();
        // Bit 0 is set before the null check, so a null argument marks the title as set and then
        // throws.
        flagsSet.set(0);
        if (versionsTitle == null) {
            throw new IllegalArgumentException("versionsTitle cannot be null");
        }
        versionsTitleText.setValue(versionsTitle);
        return this;
    }

    @Override
    public void handlePostBind(VersionView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "SettingsListVersionModel_{" +
            "versionsTitle_StringAttributeData=" + versionsTitleText +
            "}" + super.toString();
    }
}
