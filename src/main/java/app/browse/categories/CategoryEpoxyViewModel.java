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

/**
 * Epoxy model for one category row, shown by a CategoryItemView built in code. Four text
 * attributes take part in comparisons; the click listener counts only by whether it is set.
 */
public class CategoryEpoxyViewModel extends EpoxyModel implements GeneratedModel, CategoryViewModelBuilder{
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
    public void L0(EpoxyController epoxyController) {
        epoxyController.addInternal(this);
        M0(epoxyController);
    }

    /**
     * Clears the view's listener so a released view holds no handler from this model.
     */
    @Override
    public void f1(Object obj) {
        ((CategoryItemView) obj).setClickListener(null);
    }

    @Override
    public void s(Object obj, int i) {
        g1("The model was changed during the bind call.", i);
    }

    @Override
    public void d1(int i, Object obj) {
    }

    @Override
    public void c1(float percentVisibleHeightCovered, float percentVisibleWidthCovered, int totalViewVisibleHeight, int totalViewVisibleWidth, Object obj) {
    }

    /**
     * super.equals runs first, then each attribute. Listeners match whenever both are set or both
     * are null, so swapping one listener for another leaves the models equal.
     */
    @Override
    public boolean equals(Object param0) {

        if (param0 == this) { return true; }
        if (!(param0 instanceof CategoryEpoxyViewModel)) { return false; }
        if (!super.equals(param0)) { return false; }
        CategoryEpoxyViewModel that = (CategoryEpoxyViewModel) param0;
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
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the full span count, so in a grid each category takes a whole row.
     */
    @Override
    public int S0(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }


    /**
     * Z0 runs before the attribute is written; the three setters below follow the same order.
     */
    public CategoryViewModelBuilder categoryName(@Nullable CharSequence categoryName) {
        Z0();
        this.categoryName.c = categoryName;
        ((StringAttributeData) this.categoryName).d = 0;
        return this;
    }

    public CategoryViewModelBuilder descendantsCount(@Nullable CharSequence descendantsCount) {
        Z0();
        this.descendantsCount.c = descendantsCount;
        ((StringAttributeData) this.descendantsCount).d = 0;
        return this;
    }

    public CategoryViewModelBuilder categoryImageUrl(@Nullable CharSequence categoryImageUrl) {
        Z0();
        this.categoryImageUrl.c = categoryImageUrl;
        ((StringAttributeData) this.categoryImageUrl).d = 0;
        return this;
    }

    public CategoryViewModelBuilder descendantCounterContentDescription(@Nullable CharSequence descendantCounterContentDescription) {
        Z0();
        this.descendantCounterContentDescription.c = descendantCounterContentDescription;
        ((StringAttributeData) this.descendantCounterContentDescription).d = 0;
        return this;
    }

    @Override
    public void N0(Object obj) {
        bindModel((CategoryItemView) obj);
    }

    /**
     * Binds the image, the counter's content description, the name, the counter text and the
     * listener. The description and the counter text both go to the same counter view.
     */
    public void bindModel(CategoryItemView categoryItemView) {
        categoryItemView.loadImage(this.categoryImageUrl.c(categoryItemView.getContext()));
        CharSequence p0 = this.descendantCounterContentDescription.c(categoryItemView.getContext());
        // A null description is not applied, so the counter keeps whatever description it already
        // had.
        if (p0 != null) {
            TextView textView = (TextView) categoryItemView.findCachedView(R.id.category_descendants_count);
            Intrinsics.d(textView, "category_descendants_count");
            textView.setContentDescription(p0);
        }
        CharSequence p1 = this.categoryName.c(categoryItemView.getContext());
        TextView textView1 = (TextView) categoryItemView.findCachedView(R.id.category_name);
        Intrinsics.d(textView1, "category_name");
        textView1.setText(p1);
        CharSequence p2 = this.descendantsCount.c(categoryItemView.getContext());
        TextView textView2 = (TextView) categoryItemView.findCachedView(R.id.category_descendants_count);
        Intrinsics.d(textView2, "category_descendants_count");
        textView2.setText(p2);
        categoryItemView.setClickListener(this.clickListener);
    }

    // Rebinds only the attributes that differ from the previously bound model
    @Override
    public void O0(Object obj, EpoxyModel previousModel) {
        CategoryItemView categoryItemView = (CategoryItemView) obj;
        // A previous model of another type cannot be compared, so every attribute is bound.
        if (!(previousModel instanceof CategoryEpoxyViewModel)) {
            bindModel(categoryItemView);
            return;
        }
        CategoryEpoxyViewModel categoryEpoxyViewModel = (CategoryEpoxyViewModel) previousModel;
        if (((this.categoryImageUrl != null ? !this.categoryImageUrl.equals(categoryEpoxyViewModel.categoryImageUrl) : categoryEpoxyViewModel.categoryImageUrl != null))) {
            categoryItemView.loadImage(this.categoryImageUrl.c(categoryItemView.getContext()));
        }
        if (((this.descendantCounterContentDescription != null ? !this.descendantCounterContentDescription.equals(categoryEpoxyViewModel.descendantCounterContentDescription) : categoryEpoxyViewModel.descendantCounterContentDescription != null))) {
            CharSequence p1 = this.descendantCounterContentDescription.c(categoryItemView.getContext());
            if (p1 != null) {
                TextView textView = (TextView) categoryItemView.findCachedView(R.id.category_descendants_count);
                Intrinsics.d(textView, "category_descendants_count");
                textView.setContentDescription(p1);
            }
        }
        if ((this.categoryName != null ? !this.categoryName.equals(categoryEpoxyViewModel.categoryName) : categoryEpoxyViewModel.categoryName != null)) {
            CharSequence p0 = this.categoryName.c(categoryItemView.getContext());
            TextView textView1 = (TextView) categoryItemView.findCachedView(R.id.category_name);
            Intrinsics.d(textView1, "category_name");
            textView1.setText(p0);
        }
        if (((this.descendantsCount != null ? !this.descendantsCount.equals(categoryEpoxyViewModel.descendantsCount) : categoryEpoxyViewModel.descendantsCount != null))) {
            CharSequence p2 = this.descendantsCount.c(categoryItemView.getContext());
            TextView textView2 = (TextView) categoryItemView.findCachedView(R.id.category_descendants_count);
            Intrinsics.d(textView2, "category_descendants_count");
            textView2.setText(p2);
        }
        // Listeners are compared only by nullness, as in equals, so a new listener that replaces
        // another non-null one is not set here.
        if ((this.clickListener == null) != (categoryEpoxyViewModel.clickListener == null)) {
            categoryItemView.setClickListener(this.clickListener);
        }
    }

    // The view is built in code, so there is no layout resource
    @Override
    @LayoutRes
    public int R0() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public String toString() {
        return new StringBuilder("CategoryEpoxyViewModel_{categoryName_StringAttributeData=").append(
                categoryName).append(", descendantsCount_StringAttributeData=").append(descendantsCount).append(", categoryImageUrl_StringAttributeData=").append(
                categoryImageUrl).append(", descendantCounterContentDescription_StringAttributeData=").append(
                descendantCounterContentDescription).append(", clickListener_OnClickListener=").append(clickListener)
                .append("}").append(super.toString()).toString();
    }

    @Override
    public void F0(EpoxyViewHolder paramEpoxyViewHolder, Object paramObject, int
            paramInt) {
        g1("The model was changed between being added to the controller and being bound.",
                paramInt);
    }

    @Override
    public View Q0(ViewGroup group) {
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the row fills the parent's
        // width and takes the height of its content.
        CategoryItemView view = new CategoryItemView(group.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public int T0() {
        return 0;
    }

    /**
     * Matches equals: the listener adds only 1 or 0, so models that are equal by listener nullness
     * also hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + ((categoryName != null ? categoryName.hashCode() : 0));
        result = 31 * result + ((descendantsCount != null ? descendantsCount.hashCode() : 0));
        result = 31 * result + ((categoryImageUrl != null ? categoryImageUrl.hashCode() : 0));
        result = 31 * result + ((descendantCounterContentDescription != null ? descendantCounterContentDescription.hashCode() : 0));
        result = 31 * result + ((clickListener != null ? 1 : 0));
        return result;
    }

    /**
     * Returns this after calling super.U0, so the caller gets this model back.
     */
    @Override
    public EpoxyModel U0(long id) {
        super.U0(id);
        return this;

    }
}
