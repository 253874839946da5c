/*
 * Describes one full-width PagedCarouselView row in an Epoxy list. The builder setters store the
 * child models and an unbind callback, and addTo registers the model and requires that the child
 * models were set. The two bind methods push the list into the view, and the diff-aware one skips
 * that when the previously bound model of the same type held an equal list. equals and hashCode
 * cover the child list but only the presence of a callback.
 */
package app.checkout.basket.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.BitSet;
import java.util.List;

/**
 * Epoxy model for a {@link PagedCarouselView}; the view is built in code.
 */
public class CarouselWithIndicatorModel extends EpoxyModel
    implements GeneratedModel, CarouselWithIndicatorModelBuilder {
  /**
   * Invoked from unbind with this model and the view. equals and hashCode count only whether it is
   * set, not which callback it is.
   */
  public OnModelUnboundListener onModelUnboundListener;

  public List<? extends EpoxyModel<?>> carouselModels;

  // Bit 0: carouselModels has been set.
  public final BitSet assignedAttributes = new BitSet(1);

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CarouselWithIndicatorModelBuilder carouselModels(List<? extends EpoxyModel<?>> carouselModels) {
    // The bit is set regardless of the value, so passing null still satisfies the
    // required-attribute check in addTo.
    assignedAttributes.set(0);
    onMutation();
    this.carouselModels = carouselModels;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after the model has been added. A model whose carouselModels setter was never called
    // fails here, before any bind could hand showModels a null list.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for carouselModels");
    }
  }

  @Override
  public void bind(Object object) {
    ((PagedCarouselView) object).showModels(carouselModels);
  }

  @Override
  public void bind(Object object, EpoxyModel previouslyBoundModel) {
    PagedCarouselView view = (PagedCarouselView) object;
    // A fresh view, or one last bound to a different model type, always receives the list.
    if (!(previouslyBoundModel instanceof CarouselWithIndicatorModel)) {
      view.showModels(this.carouselModels);
    } else {
      CarouselWithIndicatorModel that = (CarouselWithIndicatorModel) previouslyBoundModel;
      List<? extends EpoxyModel<?>> carouselModels = this.carouselModels;
      List<? extends EpoxyModel<?>> thatCarouselModels = that.carouselModels;
      // Otherwise the list is pushed again only when it is not equal to the previous model's list,
      // so an equal list leaves the view untouched.
      if (carouselModels != null ? !carouselModels.equals(thatCarouselModels) : thatCarouselModels != null) {
        view.showModels(this.carouselModels);
      }
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    FrameLayout layout = new PagedCarouselView(parent.getContext());
    // Full parent width and content height.
    layout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return layout;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Views come from buildView, so there is no layout resource and asking for one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CarouselWithIndicatorModelBuilder onModelBoundListener(
      OnModelUnboundListener listener) {
    // Stores the callback that unbind invokes, reporting the mutation before assigning, as
    // carouselModels does.
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public CarouselWithIndicatorModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Object object) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Object object) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarouselWithIndicatorModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CarouselWithIndicatorModel that = (CarouselWithIndicatorModel) o;
    // Two models differ here only when one has a callback and the other has none; swapping one
    // callback for another keeps them equal.
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    List<? extends EpoxyModel<?>> carouselModels = this.carouselModels;
    List<? extends EpoxyModel<?>> thatCarouselModels = that.carouselModels;
    if (carouselModels != null ? !carouselModels.equals(thatCarouselModels) : thatCarouselModels != null) {
      return false;
    }
    return true;
  }

  @Override
  public void unbind(Object object) {
    OnModelUnboundListener listener = this.onModelUnboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, (PagedCarouselView) object);
    }
  }

  @Override
  public int hashCode() {
    // For base hash h this gives h*28629151, plus 29791 when a callback is set. The list hash, or
    // 0 for a null list, is then added, and int overflow wraps.
    int result = ((((super.hashCode() * 31 + 0) * 31 + (onModelUnboundListener != null ? 1 : 0)) * 31 + 0) * 31 + 0) * 31;
    List<? extends EpoxyModel<?>> carouselModels = this.carouselModels;
    return result + (carouselModels != null ? carouselModels.hashCode() : 0);
  }

  @Override
  public void handlePostBind(Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return new StringBuilder("CarouselWithIndicatorModel_{carouselModels_List=").append(carouselModels).append("}")
        .append(super.toString()).toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking every span makes the carousel fill a whole row of a grid.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // getDefaultLayout throws, so no layout id can serve as the view type and zero is returned.
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    return true;
  }
}
