/*
 * Epoxy model for a full-width category card that is built in code and fills a
 * HomeCategoryCardView with an image, a title, a click listener and a required impression. Callers
 * set fields, call impression(...) and then addTo, which throws unless impression was called. bind
 * does a full bindView unless the previous model is of this same type; in that case it pushes only
 * the fields that differ. equals and hashCode cover the same fields, but compare listeners only by
 * whether they are present. The pre-bind and post-bind checks use them to catch changes made after
 * the model was added.
 */
package app.home.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.morrisons.atm.mobile.android.R;

import java.util.BitSet;

import app.home.model.CategoryImpressionInfo;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class HomeCategoryCardEpoxyViewModel extends EpoxyModel<HomeCategoryCardView> implements GeneratedModel<HomeCategoryCardView> {
    /**
     * Only bit 1 is read here. It must be set by the time addTo finishes, or addTo throws for a missing
     * impression.
     */
    public final BitSet assignedFlags = new BitSet(4);
    /**
     * Called from onVisibilityStateChanged with this model, the view and the new state. Only
     * whether it is present counts in equals and hashCode.
     */
    public OnModelVisibilityStateChangedListener<HomeCategoryCardEpoxyViewModel, HomeCategoryCardView> onModelBoundListener;
    /**
     * Passed to loadImage as it stands, null included, on a full bind.
     */
    public String homeCategoryImage = null;
    public CategoryImpressionInfo impression;
    /**
     * Turned into text with the view's context only at bind time, so it can hold a string or a
     * resource.
     */
    public StringAttributeData categoryTitle = new StringAttributeData(null);
    /**
     * Compared only by presence. Swapping one non-null listener for another leaves equals true,
     * and a diffing bind does not re-send it.
     */
    public View.OnClickListener categoryClickListener = null;

    public HomeCategoryCardEpoxyViewModel() {
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, HomeCategoryCardView view, int position) {
        // Throws with this message if the current hashCode differs from the one recorded when the
        // model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /** Sets the required impression, marking it assigned for the check in addTo. */
    public HomeCategoryCardEpoxyViewModel impression(CategoryImpressionInfo impression) {
        // Passing null still sets the flag, so addTo accepts it, but the null check in bindView
        // then throws.
        this.assignedFlags.set(1);
        onMutation();
        this.impression = impression;
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The model is added before the impression check runs, so a missing impression throws only
        // once the model is already in the controller.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for impression");
        }
    }

    @Override
    public void bind(HomeCategoryCardView view) {
        bindView(view);
    }

    @Override
    public void bind(HomeCategoryCardView view, EpoxyModel<?> previousModel) {
        // A previous model of another type, or null, gives nothing to compare against, so every
        // field is bound.
        if (!(previousModel instanceof HomeCategoryCardEpoxyViewModel)) {
            bindView(view);
            return;
        }
        HomeCategoryCardEpoxyViewModel that = (HomeCategoryCardEpoxyViewModel) previousModel;
        // True only when exactly one side is null. For example, previous null and this one set
        // leads to setClickListener; two different non-null listeners skip it.
        if ((this.categoryClickListener == null) != (that.categoryClickListener == null)) {
            view.setClickListener(this.categoryClickListener);
        }
        // Null-safe inequality check. loadImage can receive null when the old value was not null.
        if (this.homeCategoryImage != null ? !this.homeCategoryImage.equals(that.homeCategoryImage) : that.homeCategoryImage != null) {
            view.loadImage(this.homeCategoryImage);
        }
        if (this.impression != null ? !this.impression.equals(that.impression) : that.impression != null) {
            // The view only requires the impression to be non-null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.impression, "impression");
        }
        // The title view is found again on each bind. checkNotNullExpressionValue throws if the
        // card has no home_category_title child.
        if (this.categoryTitle != null ? !this.categoryTitle.equals(that.categoryTitle) : that.categoryTitle != null) {
            CharSequence title = this.categoryTitle.toString(view.getContext());
            TextView titleView = (TextView) view.findViewById(R.id.home_category_title);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleView, "home_category_title");
            titleView.setText(title);
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        HomeCategoryCardView view = new HomeCategoryCardView(parent.getContext());
        // The card fills the row width and wraps its content height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Views come only from buildView. Any path that asks this model for a layout resource fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span, for example 2 of 2 columns, so each card fills a whole row.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // Returns 0 instead of a layout id, because the base default derives the type from the
        // layout and getDefaultLayout throws here.
        return 0;
    }

    @Override
    public EpoxyModel<HomeCategoryCardView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HomeCategoryCardView view) {
    }

    @Override
    public void unbind(HomeCategoryCardView view) {
        // Clears the listener so a recycled view does not keep this card's click handler.
        view.setClickListener(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HomeCategoryCardView view) {
        // Read once into a local, so the null check and the call use the same reference.
        OnModelVisibilityStateChangedListener<HomeCategoryCardEpoxyViewModel, HomeCategoryCardView> listener = onModelBoundListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
    }

    @Override
    public void handlePostBind(HomeCategoryCardView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeCategoryCardEpoxyViewModel)) {
            return false;
        }
        // Base state, including the id, must match before the card fields are compared.
        if (!super.equals(o)) {
            return false;
        }
        HomeCategoryCardEpoxyViewModel that = (HomeCategoryCardEpoxyViewModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if (homeCategoryImage != null ? !homeCategoryImage.equals(that.homeCategoryImage) : that.homeCategoryImage != null) {
            return false;
        }
        if (this.impression != null ? !this.impression.equals(that.impression) : that.impression != null) {
            return false;
        }
        if (this.categoryTitle != null ? !this.categoryTitle.equals(that.categoryTitle) : that.categoryTitle != null) {
            return false;
        }
        return (this.categoryClickListener == null) == (that.categoryClickListener == null);
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Each step multiplies by 31 and adds one field's share, and the fixed 0 steps only shift
        // the result. With every field null and h from super, the result is h·31^8, wrapping on
        // int overflow.
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
        _result = 31 * _result + 0;
        _result = 31 * _result + (homeCategoryImage != null ? this.homeCategoryImage.hashCode() : 0);
        _result = 31 * _result + (this.impression != null ? this.impression.hashCode() : 0);
        _result = 31 * _result + (this.categoryTitle != null ? this.categoryTitle.hashCode() : 0);
        _result = 31 * _result + (this.categoryClickListener != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Labels differ from the field names: categoryTitle prints as
        // homeCategoryTitle_StringAttributeData.
        return "HomeCategoryCardEpoxyViewModel_{"
                + "homeCategoryImage_String=" + homeCategoryImage
                + ", impression_CategoryImpressionInfo=" + impression
                + ", homeCategoryTitle_StringAttributeData=" + categoryTitle
                + ", categoryClickListener_OnClickListener=" + categoryClickListener
                + "}"
                + super.toString();
    }

    protected void bindView(HomeCategoryCardView view) {
        // Full bind, in this order: listener, image, impression null check, title. bind(view) and
        // the fallback branch of bind(view, previousModel) both come here.
        view.setClickListener(categoryClickListener);
        view.loadImage(homeCategoryImage);
        // The view only requires the impression to be non-null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(impression, "impression");
        CharSequence title = categoryTitle.toString(view.getContext());
        TextView titleView = (TextView) view.findViewById(R.id.home_category_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleView, "home_category_title");
        titleView.setText(title);
    }
}
