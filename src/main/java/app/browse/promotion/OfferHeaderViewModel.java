/*
 * Epoxy model for an offer header row holding a short and a long description text. The view is
 * built in code rather than inflated, fills the parent's width, wraps its height and takes the
 * full grid span. Setters report each change through onMutation, and the pre- and post-bind hooks
 * check that the model's state has not changed since it was added. When the previous model has the
 * same type, bind rewrites only the texts that differ.
 */
package app.browse.promotion;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class OfferHeaderViewModel extends EpoxyModel<OfferHeaderView> implements GeneratedModel<OfferHeaderView>, OfferHeaderViewModelBuilder {

  /**
   * Starts with a null value; bind converts it with the view's context to get the displayed text.
   */
  public StringAttributeData shortDescText = new StringAttributeData(null);
  public StringAttributeData longDescText = new StringAttributeData(null);

  @Override
  public void bind(OfferHeaderView offerHeaderView, EpoxyModel epoxyModel) {
    // A previous model of another type cannot be compared, so both texts are set through bind(view).
    if (!(epoxyModel instanceof OfferHeaderViewModel)) {
      bind(offerHeaderView);
      return;
    }
    OfferHeaderViewModel that = (OfferHeaderViewModel) epoxyModel;
    // Each text is compared with the previous model's, and only changed ones are written. For
    // example, a new long text with the same short text touches only longDescriptionText.
    if ((longDescText != null ? !longDescText.equals(that.longDescText) : that.longDescText != null)) {
      offerHeaderView.longDescriptionText.setText(longDescText.toString(offerHeaderView.getContext()));
    }
    if ((shortDescText != null ? !shortDescText.equals(that.shortDescText) : that.shortDescText != null)) {
      offerHeaderView.shortDescriptionText.setText(shortDescText.toString(offerHeaderView.getContext()));
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    LinearLayout view = new OfferHeaderView(parent.getContext());
    view.setLayoutParams(
            new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
      // The view always comes from buildView, so no layout id exists to return.
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) { return totalSpanCount; }

  @Override
  public int getViewType() { return 0; }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, OfferHeaderView object, int index) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
  }

  @Override
  public void handlePostBind(OfferHeaderView object, int index) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void bind(OfferHeaderView view) {
    view.longDescriptionText.setText(longDescText.toString(view.getContext()));
    view.shortDescriptionText.setText(shortDescText.toString(view.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                 int visibleWidth, OfferHeaderView object) { }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OfferHeaderView object) { }

  @Override
  public void unbind(OfferHeaderView object) { }

  /** Short description of the offer */
  public OfferHeaderViewModelBuilder setShortDescText(@Nullable CharSequence attributeValue) {
    // onMutation runs before the value changes, so Epoxy can reject an edit made after the model
    // was added to a controller.
    onMutation();
    this.shortDescText.setValue(attributeValue);
    // Returns the builder type so setters can be chained, as in
    // setShortDescText(a).setLongDescText(b).
    return this;
  }

  /** Long description of the offer */
  public OfferHeaderViewModelBuilder setLongDescText(@Nullable CharSequence attributeValue) {
    onMutation();
    this.longDescText.setValue(attributeValue);
    return this;
  }

  @Override
  public String toString() {
    return "OfferHeaderViewModel_{"
            + "shortDescText_StringAttributeData=" + shortDescText
            + ", longDescText_StringAttributeData=" + longDescText
            + "}"
            + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OfferHeaderViewModel)) return false;
    // The base model's own fields are compared first, before the two description texts.
    if (!super.equals(o)) return false;

    OfferHeaderViewModel that = (OfferHeaderViewModel) o;
    if ((shortDescText != null ? !shortDescText.equals(that.shortDescText) : that.shortDescText != null)) {
      return false;
    }
    if ((longDescText != null ? !longDescText.equals(that.longDescText) : that.longDescText != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each of the four zero terms adds nothing and only scales the running value by 31. The two
    // description texts are the only fields mixed in, matching equals.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (shortDescText != null ? shortDescText.hashCode() : 0);
    result = 31 * result + (longDescText != null ? longDescText.hashCode() : 0);
    return result;
  }
}
