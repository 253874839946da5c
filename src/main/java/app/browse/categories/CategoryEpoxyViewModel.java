/*
 * Describes one full-width category row for an Epoxy list and binds it to a CategoryItemView that
 * is built in code. Chained setters store the name, descendant count, image URL, count content
 * description and click listener, each after onMutation. Epoxy then calls addTo, handlePreBind,
 * bind and handlePostBind, and the two handle methods check that the model did not change after
 * addTo recorded it. equals and hashCode cover the same attributes, which lets bind(view,
 * previousModel) touch only the parts of the view that changed.
 */
package app.browse.categories;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.morrisons.atm.mobile.android.R;

import kotlin.jvm.internal.Intrinsics;

public class CategoryEpoxyViewModel extends EpoxyModel implements GeneratedModel, CategoryViewModelBuilder{
    /**
     * Each text attribute starts out holding a null CharSequence and is resolved against the
     * view's Context with toString(context) at bind time.
     */
    public StringAttributeData categoryName = new StringAttributeData((CharSequence) null);
    public StringAttributeData descendantsCount = new StringAttributeData((CharSequence) null);
    public StringAttributeData categoryImageUrl = new StringAttributeData((CharSequence) null);
    @Nullable
    public StringAttributeData descendantCounterContentDescription = new StringAttributeData((CharSequence) null);
    @Nullable
    public View.OnClickListener clickListener = null;

    public CategoryEpoxyViewModel() {
        super();
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the model's state at the moment it is added, so the later
        // validateStateHasNotChangedSinceAdded calls have something to compare against.
        addWithDebugValidation(epoxyController);
    }

    /**
     * Clearing the listener on unbind stops a recycled view from keeping this model's click
     * handler.
     */
    @Override
    public void unbind(Object view) {
        ((CategoryItemView) view).setClickListener(null);
    }

    @Override
    public void handlePostBind(Object objectToBind, int position) {
        // Throws if the model's state changed while bind was running, which would leave the view
        // out of step with the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Visibility callbacks are ignored; this row does no visibility tracking.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, Object view) {
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeightCovered, float percentVisibleWidthCovered, int totalViewVisibleHeight, int totalViewVisibleWidth, Object view) {
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) { return true; }
        if (!(obj instanceof CategoryEpoxyViewModel)) { return false; }
        if (!super.equals(obj)) { return false; }
        CategoryEpoxyViewModel that = (CategoryEpoxyViewModel) obj;
        if (categoryName != null ? !categoryName.equals(that.categoryName) : that.categoryName != null) {
            return false;
        }
        if (descendantsCount != null ? !descendantsCount.equals(that.descendantsCount) : that.descendantsCount != null) {
            return false;
        }
        if (categoryImageUrl != null ? !categoryImageUrl.equals(that.categoryImageUrl) : that.categoryImageUrl != null) {
            return false;
        }
        if (descendantCounterContentDescription != null ? !descendantCounterContentDescription.equals(that.descendantCounterContentDescription) : that.descendantCounterContentDescription != null) {
            return false;
        }
        // Only the presence of a listener counts, so two models whose listeners differ but are
        // both non-null compare equal.
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the whole span count makes the row cover every column of a grid layout.
        return totalSpanCount;
    }


    /**
     * onMutation runs before the attribute is written; the three setters below follow the same order.
     */
    public CategoryViewModelBuilder categoryName(@Nullable CharSequence categoryName) {
        onMutation();
        this.categoryName.setValue(categoryName);
        return this;
    }

    public CategoryViewModelBuilder descendantsCount(@Nullable CharSequence descendantsCount) {
        onMutation();
        this.descendantsCount.setValue(descendantsCount);
        return this;
    }

    public CategoryViewModelBuilder categoryImageUrl(@Nullable CharSequence categoryImageUrl) {
        onMutation();
        this.categoryImageUrl.setValue(categoryImageUrl);
        return this;
    }

    public CategoryViewModelBuilder descendantCounterContentDescription(@Nullable CharSequence descendantCounterContentDescription) {
        onMutation();
        this.descendantCounterContentDescription.setValue(descendantCounterContentDescription);
        return this;
    }

    public CategoryViewModelBuilder clickListener(@Nullable View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void bind(Object view) {
        bindModel((CategoryItemView) view);
    }

    public void bindModel(CategoryItemView categoryItemView) {
        // Binds in the order image, content description, name, count, listener; the content
        // description is set only when non-null, so a null value leaves whatever the view already
        // had.
        categoryItemView.loadImage(this.categoryImageUrl.toString(categoryItemView.getContext()));
        CharSequence description = this.descendantCounterContentDescription.toString(categoryItemView.getContext());
        if (description != null) {
            TextView countView = (TextView) categoryItemView.findViewById(R.id.category_descendants_count);
            // Fails with an exception when the view has no child with that id, instead of passing
            // null onward.
            Intrinsics.checkNotNullExpressionValue(countView, "category_descendants_count");
            countView.setContentDescription(description);
        }
        CharSequence name = this.categoryName.toString(categoryItemView.getContext());
        TextView nameView = (TextView) categoryItemView.findViewById(R.id.category_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "category_name");
        nameView.setText(name);
        CharSequence count = this.descendantsCount.toString(categoryItemView.getContext());
        TextView countView = (TextView) categoryItemView.findViewById(R.id.category_descendants_count);
        Intrinsics.checkNotNullExpressionValue(countView, "category_descendants_count");
        countView.setText(count);
        categoryItemView.setClickListener(this.clickListener);
    }

    // Rebinds only the attributes that differ from the previously bound model
    @Override
    public void bind(Object view, EpoxyModel previousModel) {
        CategoryItemView categoryItemView = (CategoryItemView) view;
        // A null previous model or one of another class gives no basis for a diff, so every
        // attribute is bound.
        if (!(previousModel instanceof CategoryEpoxyViewModel)) {
            bindModel(categoryItemView);
            return;
        }
        CategoryEpoxyViewModel categoryEpoxyViewModel = (CategoryEpoxyViewModel) previousModel;
        // Each attribute is compared the same way as in equals and rewritten only when it differs;
        // for example, if only the count changed from "3" to "4", only setText on the count view
        // runs.
        if (((this.categoryImageUrl != null ? !this.categoryImageUrl.equals(categoryEpoxyViewModel.categoryImageUrl) : categoryEpoxyViewModel.categoryImageUrl != null))) {
            categoryItemView.loadImage(this.categoryImageUrl.toString(categoryItemView.getContext()));
        }
        if (((this.descendantCounterContentDescription != null ? !this.descendantCounterContentDescription.equals(categoryEpoxyViewModel.descendantCounterContentDescription) : categoryEpoxyViewModel.descendantCounterContentDescription != null))) {
            CharSequence description = this.descendantCounterContentDescription.toString(categoryItemView.getContext());
            if (description != null) {
                TextView countView = (TextView) categoryItemView.findViewById(R.id.category_descendants_count);
                Intrinsics.checkNotNullExpressionValue(countView, "category_descendants_count");
                countView.setContentDescription(description);
            }
        }
        if ((this.categoryName != null ? !this.categoryName.equals(categoryEpoxyViewModel.categoryName) : categoryEpoxyViewModel.categoryName != null)) {
            CharSequence name = this.categoryName.toString(categoryItemView.getContext());
            TextView nameView = (TextView) categoryItemView.findViewById(R.id.category_name);
            Intrinsics.checkNotNullExpressionValue(nameView, "category_name");
            nameView.setText(name);
        }
        if (((this.descendantsCount != null ? !this.descendantsCount.equals(categoryEpoxyViewModel.descendantsCount) : categoryEpoxyViewModel.descendantsCount != null))) {
            CharSequence count = this.descendantsCount.toString(categoryItemView.getContext());
            TextView countView = (TextView) categoryItemView.findViewById(R.id.category_descendants_count);
            Intrinsics.checkNotNullExpressionValue(countView, "category_descendants_count");
            countView.setText(count);
        }
        // As in equals, the listener is set again only when its presence changes; replacing one
        // non-null listener with another leaves the view's current listener in place.
        if ((this.clickListener == null) != (categoryEpoxyViewModel.clickListener == null)) {
            categoryItemView.setClickListener(this.clickListener);
        }
    }

    // The view is built in code, so there is no layout resource
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public String toString() {
        // Ends with super.toString(), so the base model's own fields follow this model's
        // attributes.
        return new StringBuilder("CategoryEpoxyViewModel_{categoryName_StringAttributeData=").append(
                categoryName).append(", descendantsCount_StringAttributeData=").append(descendantsCount).append(", categoryImageUrl_StringAttributeData=").append(
                categoryImageUrl).append(", descendantCounterContentDescription_StringAttributeData=").append(
                descendantCounterContentDescription).append(", clickListener_OnClickListener=").append(clickListener)
                .append("}").append(super.toString()).toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object objectToBind, int
            position) {
        // Throws if a setter ran between addTo and binding, judged against the state that addTo
        // recorded.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public View buildView(ViewGroup group) {
        // The row fills the parent's width and takes the height of its content.
        CategoryItemView view = new CategoryItemView(group.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each of these four lines only multiplies by 31, so super.hashCode() h becomes h*923521
        // (31^4, wrapping on overflow) before the attributes are mixed in.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + ((categoryName != null ? categoryName.hashCode() : 0));
        result = 31 * result + ((descendantsCount != null ? descendantsCount.hashCode() : 0));
        result = 31 * result + ((categoryImageUrl != null ? categoryImageUrl.hashCode() : 0));
        result = 31 * result + ((descendantCounterContentDescription != null ? descendantCounterContentDescription.hashCode() : 0));
        // The listener adds 1 or 0, which matches equals checking only whether it is null.
        result = 31 * result + ((clickListener != null ? 1 : 0));
        return result;
    }

    /**
     * Returns this after calling super.id(long), so the caller gets this model back.
     */
    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;

    }
}
