/*
 * Describes one shopping-list row as a list model. The setters and public fields hold an icon, a
 * name, a content description, a click listener and whether the added label shows, and the view is
 * built in code rather than inflated. When the list updates, the two-argument bind compares the
 * new model with the previous one field by field and touches only the changed view properties. For
 * a previous model of another class it falls back to a full bind. equals and hashCode cover the
 * same fields, and the pre- and post-bind hooks check that no field changed once the model was
 * added.
 */
package app.shoppinglists.productbottomsheet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.renmero.mobile.android.feature.shoppinglists.ui.ShoppingListBottomSheetItemView;

/**
 * Epoxy model for one shopping-list row in the bottom sheet. It builds a ShoppingListBottomSheetItemView in
 * code and binds the icon, name, content description, click listener and "added" label.
 */
public class ShoppingListBottomSheetItemViewModel extends EpoxyModel<ShoppingListBottomSheetItemView> implements GeneratedModel<ShoppingListBottomSheetItemView>, ShoppingListBottomSheetItem {
    /**
     * Drawable resource for the icon, 0 until set.
     */
    @DrawableRes
    public int iconResId_Int = 0;
    public boolean addedLabel_Boolean = false;
    /**
     * Both text holders start empty and the setters change them in place, so these references keep
     * the same object unless a caller replaces the public field.
     */
    public StringAttributeData name_StringAttributeData = new StringAttributeData(null);
    public StringAttributeData contentDescription_StringAttributeData = new StringAttributeData(null);
    /**
     * Only whether this is null takes part in equals, hashCode and the diffing bind.
     */
    public View.OnClickListener onClick_OnClickListener = null;

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ShoppingListBottomSheetItemView shoppingListEntryView, int position) {
        // Throws with this message if the model's fields no longer match the state recorded when
        // it was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    // Only rebinds the properties that differ from the previously bound model.
    @Override
    public void bind(ShoppingListBottomSheetItemView shoppingListEntryView, EpoxyModel epoxyModel) {
        // A previous model of another class gives nothing to diff against, so every property is
        // set through the single-argument bind.
        if (!(epoxyModel instanceof ShoppingListBottomSheetItemViewModel)) {
            bind(shoppingListEntryView);
            return;
        }
        ShoppingListBottomSheetItemViewModel shoppingListBottomSheetItemViewModel = (ShoppingListBottomSheetItemViewModel) epoxyModel;
        // The listener is reset only when it switches between null and non-null, the same test
        // equals and hashCode use. Two different non-null listeners count as unchanged here.
        if ((this.onClick_OnClickListener == null) != (shoppingListBottomSheetItemViewModel.onClick_OnClickListener == null)) {
            shoppingListEntryView.getBinding().getRoot().setOnClickListener(this.onClick_OnClickListener);
        }
        StringAttributeData contentDescriptionData = this.contentDescription_StringAttributeData;
        // This is a null-safe comparison. toString(context) turns either the stored text or the
        // stored string resource into the CharSequence that is shown.
        if (contentDescriptionData == null ? shoppingListBottomSheetItemViewModel.contentDescription_StringAttributeData != null : !contentDescriptionData.equals(shoppingListBottomSheetItemViewModel.contentDescription_StringAttributeData)) {
            CharSequence contentDescription = this.contentDescription_StringAttributeData.toString(shoppingListEntryView.getContext());
            ImageView imageView = shoppingListEntryView.getBinding().listIcon;
            imageView.setContentDescription(contentDescription);
        }
        int iconResId = this.iconResId_Int;
        if (iconResId != shoppingListBottomSheetItemViewModel.iconResId_Int) {
            shoppingListEntryView.getBinding().listIcon.setImageResource(iconResId);
        }
        StringAttributeData nameData = this.name_StringAttributeData;
        if (nameData == null ? shoppingListBottomSheetItemViewModel.name_StringAttributeData != null : !nameData.equals(shoppingListBottomSheetItemViewModel.name_StringAttributeData)) {
            shoppingListEntryView.getBinding().listName.setText(this.name_StringAttributeData.toString(shoppingListEntryView.getContext()));
        }
        boolean addedLabel = this.addedLabel_Boolean;
        if (addedLabel != shoppingListBottomSheetItemViewModel.addedLabel_Boolean) {
            View view = shoppingListEntryView.getBinding().addedToListLabel;
            // 0 and 8 are View.VISIBLE and View.GONE, so a hidden label takes no space in the row.
            view.setVisibility(addedLabel ? 0 : 8);
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        // The view is created directly from the parent's context, which matches the view type of 0
        // returned below.
        ShoppingListBottomSheetItemView shoppingListEntryView = new ShoppingListBottomSheetItemView(viewGroup.getContext());
        // The row fills the width and sizes its height to its content.
        shoppingListEntryView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return shoppingListEntryView;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // buildView always creates the view, so asking for a layout resource is an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long id) {
        // Returns this model so that id calls can be chained like the setters.
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ShoppingListBottomSheetItemView shoppingListEntryView) {
        // Visibility changes need no handling.
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ShoppingListBottomSheetItemView shoppingListEntryView) {
        // Visibility state changes need no handling.
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShoppingListBottomSheetItemViewModel)) {
            return false;
        }
        // Lets the base class compare its own state before the row fields are checked.
        if (!super.equals(obj)) {
            return false;
        }
        ShoppingListBottomSheetItemViewModel shoppingListBottomSheetItemViewModel = (ShoppingListBottomSheetItemViewModel) obj;
        if (this.iconResId_Int != shoppingListBottomSheetItemViewModel.iconResId_Int || this.addedLabel_Boolean != shoppingListBottomSheetItemViewModel.addedLabel_Boolean) {
            return false;
        }
        StringAttributeData nameData = this.name_StringAttributeData;
        if (nameData == null ? shoppingListBottomSheetItemViewModel.name_StringAttributeData != null : !nameData.equals(shoppingListBottomSheetItemViewModel.name_StringAttributeData)) {
            return false;
        }
        StringAttributeData contentDescriptionData = this.contentDescription_StringAttributeData;
        if (contentDescriptionData == null ? shoppingListBottomSheetItemViewModel.contentDescription_StringAttributeData != null : !contentDescriptionData.equals(shoppingListBottomSheetItemViewModel.contentDescription_StringAttributeData)) {
            return false;
        }
        if ((this.onClick_OnClickListener == null) != (shoppingListBottomSheetItemViewModel.onClick_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void unbind(ShoppingListBottomSheetItemView shoppingListEntryView) {
        // Clears the listener so a recycled view does not keep firing the click handler of the
        // model it showed before.
        shoppingListEntryView.getBinding().getRoot().setOnClickListener((View.OnClickListener) null);
    }

    @Override
    public void handlePostBind(ShoppingListBottomSheetItemView shoppingListEntryView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row spans every column: in a three-column grid it takes all 3 and sits on its own
        // line.
        return totalSpanCount;
    }

    @Override
    public int hashCode() {
        // Folds in the base hash and then each field in the same order as equals, multiplying by
        // 31 at every step, so equal models hash equally. The listener adds 1 when set and 0 when
        // null.
        int hashCode = (((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + this.iconResId_Int;
        int clickHash = 1;
        int labelHash = (hashCode * 31) + (this.addedLabel_Boolean ? 1 : 0);
        StringAttributeData nameData = this.name_StringAttributeData;
        int contentDescriptionHash = 0;
        int nameHash = (labelHash * 31) + (nameData != null ? nameData.hashCode() : 0);
        StringAttributeData contentDescriptionData = this.contentDescription_StringAttributeData;
        if (contentDescriptionData != null) {
            contentDescriptionHash = contentDescriptionData.hashCode();
        }
        int descriptionHash = (nameHash * 31) + contentDescriptionHash;
        if (this.onClick_OnClickListener == null) {
            clickHash = 0;
        }
        return (descriptionHash * 31) + clickHash;
    }

    public ShoppingListBottomSheetItem setContentDescription(@Nullable CharSequence contentDescription) {
        // Every setter calls onMutation before writing, so the base model can check that the
        // change is still allowed. Each returns the item interface so calls can be chained.
        onMutation();
        this.contentDescription_StringAttributeData.setValue(contentDescription);
        return this;
    }

    public ShoppingListBottomSheetItem setContentDescriptionRes(@StringRes int resId) {
        onMutation();
        // The null means no format arguments are passed for the string resource.
        this.contentDescription_StringAttributeData.setValue(resId, null);
        return this;
    }

    public ShoppingListBottomSheetItem setName(@Nullable CharSequence name) {
        onMutation();
        // Stores plain text here, while setNameRes stores a resource id. The last call wins, and
        // bind resolves whichever is held.
        this.name_StringAttributeData.setValue(name);
        return this;
    }

    public ShoppingListBottomSheetItem setNameRes(@StringRes int resId) {
        onMutation();
        this.name_StringAttributeData.setValue(resId, null);
        return this;
    }

    @Override
    public void bind(ShoppingListBottomSheetItemView shoppingListEntryView) {
        // The full bind sets every property regardless of earlier state. It is used for a fresh
        // view and when the previous model is of another class.
        shoppingListEntryView.getBinding().getRoot().setOnClickListener(this.onClick_OnClickListener);
        CharSequence contentDescription = this.contentDescription_StringAttributeData.toString(shoppingListEntryView.getContext());
        ImageView imageView = shoppingListEntryView.getBinding().listIcon;
        imageView.setContentDescription(contentDescription);
        shoppingListEntryView.getBinding().listIcon.setImageResource(this.iconResId_Int);
        shoppingListEntryView.getBinding().listName.setText(this.name_StringAttributeData.toString(shoppingListEntryView.getContext()));
        boolean addedLabel = this.addedLabel_Boolean;
        View view = shoppingListEntryView.getBinding().addedToListLabel;
        view.setVisibility(addedLabel ? 0 : 8);
    }

    @Override
    public String toString() {
        return "ShoppingListBottomSheetItemViewModel_{icon_Int=" + this.iconResId_Int + ", addedLabel_Boolean=" + this.addedLabel_Boolean + ", name_StringAttributeData=" + this.name_StringAttributeData + ", contentDescription_StringAttributeData=" + this.contentDescription_StringAttributeData + ", onClick_OnClickListener=" + this.onClick_OnClickListener + "}" + super.toString();
    }

    // The view is built in code, so there is no layout-based view type.
    @Override
    public int getViewType() {
        return 0;
    }
}
