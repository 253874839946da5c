/*
 * Epoxy model that shows a list of other Epoxy models in a FixedWidthCarousel, which it builds in
 * code. The setters record each attribute they set as a bit in setFlags. The bind methods read
 * those bits to choose which padding and sizing calls reach the view. bindTo pushes every
 * attribute, while the two-argument bind pushes only what differs from the previous model. equals
 * and hashCode cover the same fields, so Epoxy's diffing can tell when a rebind is needed.
 * setModels must be called before the model is added to a controller.
 */
package app.carousel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyRecyclerView;

import java.util.BitSet;
import java.util.List;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class OspCarouselModel_ extends EpoxyModel implements GeneratedModel, CarouselMarker {

    /**
     * Stays null until setModels assigns it; addTo throws if bit 7 was never set.
     */
    @NonNull
    public List<? extends EpoxyModel<?>> models;

    /**
     * One bit per attribute: 2 numViewsToShowOnScreen, 3 initial prefetch count, 4 padding
     * resource, 5 paddingDp, 6 Padding object, 7 models. bind and bindTo choose their calls from
     * these bits, not from the field values.
     */
    public final BitSet setFlags = new BitSet(8);

    public boolean hasFixedSize = false;
    /**
     * Zero unless set; bindTo still passes it to the view when neither bit 2 nor bit 3 is set.
     */
    public float numViewsToShowOnScreen = 0.0F;

    /**
     * Unit 0 marks the value as dp; -1 is the default, and setPadding resets the field to -1.
     */
    @Dimension(unit = 0)
    public int paddingDp = -1;

    @Nullable
    public Carousel.Padding padding = null;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object view, int position) {
        FixedWidthCarousel carousel = (FixedWidthCarousel) view;
        // Throws if the model's state changed after it was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs the base model's debug checks for this add.
        addWithDebugValidation(controller);
        // Only setModels sets bit 7, so a carousel without a model list fails here.
        if (!setFlags.get(7)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public void bind(Object view) {
        // Full bind with no previous model to compare against.
        bindTo((FixedWidthCarousel) view);
    }

    @Override
    public void bind(Object view, EpoxyModel epoxyModel) {
        FixedWidthCarousel carousel = (FixedWidthCarousel) view;
        // A previous model of another type gives nothing to diff against, so every attribute is
        // pushed.
        if (!(epoxyModel instanceof OspCarouselModel_)) {
            bindTo(carousel);
            return;
        }
        OspCarouselModel_ previousModel = (OspCarouselModel_) epoxyModel;
        // Padding sources are exclusive and are checked in priority order: resource (bit 4), then
        // dp (bit 5), then Padding object (bit 6).
        if (setFlags.get(4)) {
            // The padding resource is always 0, so nothing changes
        } else if (setFlags.get(5)) {
            int paddingDp = this.paddingDp;
            if (paddingDp != previousModel.paddingDp) {
                carousel.setPaddingDp(paddingDp);
            }
        } else if (setFlags.get(6)) {
            // Values are compared only when the previous model also used a Padding object;
            // otherwise its padding came from another source and must be replaced.
            if (previousModel.setFlags.get(6)) {
                Carousel.Padding newPadding = padding;
                Carousel.Padding previousPadding = previousModel.padding;
                // Null-safe equality: two null paddings count as equal, and the call is skipped.
                if (newPadding != null ? !newPadding.equals(previousPadding) : previousPadding != null) {
                    carousel.setPadding(padding);
                }
            } else {
                carousel.setPadding(padding);
            }
        } else if (previousModel.setFlags.get(4) || previousModel.setFlags.get(5) || previousModel.setFlags.get(6)) {
            // No padding source is set now, but the previous model set one, so padding is reset to
            // the current paddingDp (default -1). If neither model set any source, the view is
            // left alone.
            carousel.setPaddingDp(this.paddingDp);
        }
        boolean hasFixedSize = this.hasFixedSize;
        if (hasFixedSize != previousModel.hasFixedSize) {
            carousel.setHasFixedSize(hasFixedSize);
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // equals. For example, with previous 2.5 and new 3.0, compare returns nonzero, so 3.0 is
        // pushed.
        if (setFlags.get(2)) {
            if (Float.compare(previousModel.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                carousel.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (!setFlags.get(3) && (previousModel.setFlags.get(2) || previousModel.setFlags.get(3))) {
            // This model sets neither sizing option but the previous one did, so the current value
            // (default 0) is pushed to undo the old one.
            carousel.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        List<? extends EpoxyModel<?>> models = this.models;
        List<? extends EpoxyModel<?>> previousModels = previousModel.models;
        // List equality compares the child models element by element, so an equal new list leaves
        // the carousel's models untouched.
        if (models != null ? !models.equals(previousModels) : previousModels != null) {
            carousel.setModels(this.models);
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        // Width fills the parent and height wraps the carousel's content.
        EpoxyRecyclerView carousel = new FixedWidthCarousel(viewGroup.getContext());
        carousel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return carousel;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The view is built in code by buildView, so there is no layout id to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        FixedWidthCarousel carousel = (FixedWidthCarousel) view;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object view) {
        FixedWidthCarousel carousel = (FixedWidthCarousel) view;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Asks Epoxy to save and restore this view's state, such as scroll position, when the view
        // is recycled.
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OspCarouselModel_)) {
            return false;
        }
        // The base check compares the base-model fields before this class's own fields are
        // compared.
        if (!super.equals(obj)) {
            return false;
        }
        OspCarouselModel_ otherModel = (OspCarouselModel_) obj;
        if (this.hasFixedSize != otherModel.hasFixedSize) {
            return false;
        }
        float numViewsToShowOnScreen = this.numViewsToShowOnScreen;
        float otherNumViewsToShowOnScreen = otherModel.numViewsToShowOnScreen;
        // Uses Float.compare rather than ==, so NaN equals NaN, consistent with the diff in bind.
        if (Float.compare(otherNumViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
            return false;
        }
        int paddingDp = this.paddingDp;
        int otherPaddingDp = otherModel.paddingDp;
        if (paddingDp != otherPaddingDp) {
            return false;
        }
        Carousel.Padding otherPadding = otherModel.padding;
        if (padding != null ? !padding.equals(otherPadding) : otherPadding != null) {
            return false;
        }
        List<? extends EpoxyModel<?>> models = this.models;
        List<? extends EpoxyModel<?>> otherModels = otherModel.models;
        if (models != null ? !models.equals(otherModels) : otherModels != null) {
            return false;
        }
        return true;
    }

    @Override
    public void unbind(Object obj) {
        EpoxyRecyclerView view = (FixedWidthCarousel) obj;
        // clear() cancels any pending build of the view's controller before dropping it, so none
        // runs against a view that is no longer bound, then swaps in no adapter, removing and
        // recycling the existing child views.
        view.clear();
    }

    public void bindTo(FixedWidthCarousel carousel) {
        // Same padding priority as bind; with no padding bit set, paddingDp (default -1) is
        // applied.
        if (setFlags.get(4)) {
            carousel.setPaddingRes(0);
        } else if (setFlags.get(5)) {
            carousel.setPaddingDp(paddingDp);
        } else if (setFlags.get(6)) {
            carousel.setPadding(padding);
        } else {
            carousel.setPaddingDp(paddingDp);
        }
        carousel.setHasFixedSize(hasFixedSize);
        // Bit 2 wins over bit 3; with neither set, the stored numViewsToShowOnScreen (default 0)
        // is still applied.
        if (setFlags.get(2)) {
            carousel.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else if (setFlags.get(3)) {
            carousel.setInitialPrefetchItemCount(0);
        } else {
            carousel.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        // Item width is always 0 here, and the model list is handed over last, after the layout
        // settings.
        carousel.setItemWidth(0);
        carousel.setModels(models);
    }

    @Override
    public int hashCode() {
        // The zero terms stand for attributes that are always 0
        int result = ((((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (hasFixedSize ? 1 : 0)) * 31;
        float numViewsToShow = numViewsToShowOnScreen;
        // 0.0F maps straight to 0, and so does -0.0F, because it is not != 0.0F. Other values use
        // their raw bits; for example, 1.0F gives 1065353216.
        int numViewsHash = numViewsToShow != 0.0F ? Float.floatToIntBits(numViewsToShow) : 0;
        int resultWithNumViews = ((((result + numViewsHash) * 31) + 0) * 31) + 0;
        int resultWithPaddingDp = ((resultWithNumViews * 31) + paddingDp) * 31;
        Carousel.Padding carouselPadding = padding;
        int modelsHash = 0;
        int paddingHash = carouselPadding != null ? carouselPadding.hashCode() : 0;
        List<? extends EpoxyModel<?>> modelList = models;
        if (modelList != null) {
            modelsHash = modelList.hashCode();
        }
        // Overflow simply wraps, which is harmless for a hash; the fields hashed match those
        // compared in equals.
        return ((paddingHash + resultWithPaddingDp) * 31) + modelsHash;
    }

    public CarouselMarker setModels(@NonNull List value) {
        // Bit 7 is the one addTo checks.
        setFlags.set(7);
        // Lets the base model flag changes made after it was added to a controller.
        onMutation();
        this.models = value;
        return this;
    }

    public CarouselMarker setNumViewsToShowOnScreen(float value) {
        // Choosing a view count clears bit 3, so the initial-prefetch option no longer applies.
        setFlags.set(2);
        setFlags.clear(3);
        onMutation();
        this.numViewsToShowOnScreen = value;
        return this;
    }

    public CarouselMarker setPadding(@Nullable Carousel.Padding value) {
        // Setting a Padding object clears the resource and dp bits and resets paddingDp to -1, so
        // only one padding source remains.
        setFlags.set(6);
        setFlags.clear(4);
        setFlags.clear(5);
        this.paddingDp = -1;
        onMutation();
        this.padding = value;
        return this;
    }

    @Override
    public void handlePostBind(Object view, int position) {
        FixedWidthCarousel carousel = (FixedWidthCarousel) view;
        // Catches changes made to the model while it was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        // Constant attributes print as 0, followed by the base model's own string.
        return new StringBuilder().append("OspCarouselModel_{itemWidth_Int=").append(0).append(", hasFixedSize_Boolean=").append(hasFixedSize).append(", numViewsToShowOnScreen_Float=").append(numViewsToShowOnScreen).append(", initialPrefetchItemCount_Int=").append(0).append(", paddingRes_Int=").append(0).append(", paddingDp_Int=").append(paddingDp).append(", padding_Padding=").append(padding).append(", models_List=").append(models).append("}").append(super.toString()).toString();
    }

    @Override
    public int getViewType() {
        // Every instance reports view type 0.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans all columns, so in a grid layout the carousel takes a full row.
        return totalSpanCount;
    }
}
