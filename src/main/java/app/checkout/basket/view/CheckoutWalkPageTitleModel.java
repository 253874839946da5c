/*
 * Describes one full-width CheckoutWalkPageTitleView row in an Epoxy list, holding a single
 * optional title. pageTitle stores the text, and bind resolves it against the view's context and
 * passes it to setTitle. The diff-aware bind skips that call when the previous model of the same
 * type held an equal title. Beyond the base model's fields, equals and hashCode depend only on
 * that title.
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

public class CheckoutWalkPageTitleModel extends EpoxyModel
    implements GeneratedModel, CheckoutWalkPageTitleModelBuilder {
  /**
   * Created with a null default; the setter writes into this object rather than replacing it.
   */
  public StringAttributeData pageTitle = new StringAttributeData(null);

  @Override
  public CheckoutWalkPageTitleModelBuilder pageTitle(@Nullable CharSequence pageTitle) {
    onMutation();
    StringAttributeData data = this.pageTitle;
    // onMutation has already reported the change when the value is written; a null argument is
    // stored as given.
    data.setValue(pageTitle);
    return this;
  }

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
    CheckoutWalkPageTitleView view = (CheckoutWalkPageTitleView) object;
    // The text is resolved with the view's context at bind time, not when the model is built.
    view.setTitle(pageTitle.toString(view.getContext()));
  }

  @Override
  public void bind(Object object, EpoxyModel previouslyBoundModel) {
    CheckoutWalkPageTitleView view = (CheckoutWalkPageTitleView) object;
    // A new view, or one last bound to another model type, always gets its title set.
    if (!(previouslyBoundModel instanceof CheckoutWalkPageTitleModel)) {
      view.setTitle(this.pageTitle.toString(view.getContext()));
    } else {
      CheckoutWalkPageTitleModel that = (CheckoutWalkPageTitleModel) previouslyBoundModel;
      StringAttributeData pageTitle = this.pageTitle;
      StringAttributeData thatPageTitle = that.pageTitle;
      // Attribute equality decides whether setTitle runs again; an equal title leaves the view as
      // it was.
      if (pageTitle != null ? !pageTitle.equals(thatPageTitle) : thatPageTitle != null) {
        view.setTitle(this.pageTitle.toString(view.getContext()));
      }
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    FrameLayout layout = new CheckoutWalkPageTitleView(parent.getContext());
    // Full parent width and content height.
    layout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return layout;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The view is created in buildView, so there is no layout resource and this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutWalkPageTitleModel id(@Nullable CharSequence key) {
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
    if (!(o instanceof CheckoutWalkPageTitleModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CheckoutWalkPageTitleModel that = (CheckoutWalkPageTitleModel) o;
    StringAttributeData pageTitle = this.pageTitle;
    StringAttributeData thatPageTitle = that.pageTitle;
    if (pageTitle != null ? !pageTitle.equals(thatPageTitle) : thatPageTitle != null) {
      return false;
    }
    return true;
  }

  @Override
  public void unbind(Object object) {
  }

  @Override
  public int hashCode() {
    // Every added term is zero, so for base hash h this is h*28629151. Adding the title hash t
    // gives h*28629151 + t, wrapping on int overflow.
    int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
    StringAttributeData pageTitle = this.pageTitle;
    return result + (pageTitle != null ? pageTitle.hashCode() : 0);
  }

  @Override
  public void handlePostBind(Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return new StringBuilder("CheckoutWalkPageTitleModelModel_{pageTitle_StringAttributeData=").append(pageTitle).append("}")
        .append(super.toString()).toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count gives the title a whole grid row.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // With no layout id to serve as the view type, zero is returned.
    return 0;
  }
}
