/*
 * Describes one full-width CheckoutWalkPageSectionTitleView row in an Epoxy list that shows a
 * section heading. title stores the text, and bind resolves it with the view's context and hands
 * it to setSectionTitle. The diff-aware bind calls the view again only when the previous model of
 * the same type had a different title. Beyond the base model's fields, equality and hashing depend
 * only on that title.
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
import com.airbnb.epoxy.StringAttributeData;

public class CheckoutWalkSectionTitleModel extends EpoxyModel
    implements GeneratedModel, CheckoutWalkSectionTitleModelBuilder {
  /**
   * Starts with a null default and is mutated in place by the title setter, never replaced.
   */
  public StringAttributeData title = new StringAttributeData(null);

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void bind(Object object) {
    CheckoutWalkPageSectionTitleView view = (CheckoutWalkPageSectionTitleView) object;
    // The heading is resolved from the attribute at bind time using the view's context.
    view.setSectionTitle(title.toString(view.getContext()));
  }

  @Override
  public void bind(Object object, EpoxyModel previouslyBoundModel) {
    CheckoutWalkPageSectionTitleView view = (CheckoutWalkPageSectionTitleView) object;
    // When there is no comparable previous model, the heading is always set.
    if (!(previouslyBoundModel instanceof CheckoutWalkSectionTitleModel)) {
      view.setSectionTitle(title.toString(view.getContext()));
    } else {
      CheckoutWalkSectionTitleModel that = (CheckoutWalkSectionTitleModel) previouslyBoundModel;
      StringAttributeData thatTitle = that.title;
      // An equal title from the previous model skips the call, so rebinding an unchanged heading
      // does no view work.
      if (title != null ? !title.equals(thatTitle) : thatTitle != null) {
        view.setSectionTitle(this.title.toString(view.getContext()));
      }
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    FrameLayout layout = new CheckoutWalkPageSectionTitleView(parent.getContext());
    // Full parent width and content height.
    layout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return layout;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The view is built in code, so requesting a layout resource throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutWalkSectionTitleModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Object object) {
  }

  @Override
  public CheckoutWalkSectionTitleModelBuilder title(@Nullable CharSequence title) {
    // The mutation is reported before the existing attribute object receives the new text, which
    // may be null.
    onMutation();
    StringAttributeData data = this.title;
    data.setValue(title);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Object object) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CheckoutWalkSectionTitleModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CheckoutWalkSectionTitleModel that = (CheckoutWalkSectionTitleModel) o;
    StringAttributeData thatTitle = that.title;
    // Titles are compared through StringAttributeData equality, which is the only field-level
    // difference between two such models.
    if (title != null ? !title.equals(thatTitle) : thatTitle != null) {
      return false;
    }
    return true;
  }

  @Override
  public void unbind(Object object) {
  }

  @Override
  public int hashCode() {
    // For base hash h and title hash t this is h*28629151 + t, since all four added terms are
    // zero; int overflow wraps.
    int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
    return result + (title != null ? title.hashCode() : 0);
  }

  @Override
  public void handlePostBind(Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return new StringBuilder("CheckoutWalkSectionTitleModelModel_{title_StringAttributeData=").append(title).append("}")
        .append(super.toString()).toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The heading spans every column of a grid.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // No layout id exists to use as the view type, so zero is returned.
    return 0;
  }
}
