/*
 * Epoxy model for one lifestyle row, made of an icon drawable id and a label, shown by a
 * LifestyleListItemView created in code at full width and wrapped height. bind pushes both into
 * the view through setIcon and setLabel, and the two-argument bind pushes only what changed.
 * equals and hashCode over the icon and label let Epoxy's diff skip unchanged rows. The model has
 * no setters of its own, so callers fill the public fields and the assignment bits directly.
 */
package app.productdetails.epoxy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.BitSet;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class LifestyleListItemModel extends EpoxyModel<LifestyleListItemView>
    implements GeneratedModel<LifestyleListItemView> {

  /**
   * Only bit 1 is checked, in addTo, and nothing in this class sets it. Code that fills label must
   * also set bit 1 before adding the model, or addTo throws.
   */
  public final BitSet assignedAttributes = new BitSet(2);
  @DrawableRes
  public int icon = 0;

  /**
   * Resolved to text with the view's context at bind time.
   */
  public StringAttributeData label = new StringAttributeData();

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public View buildView(@NonNull ViewGroup parent) {
    FrameLayout view = new LifestyleListItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void addTo(EpoxyController controllerToAddTo) {
    super.addTo(controllerToAddTo);
    addWithDebugValidation(controllerToAddTo);
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setLabel");
    }
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LifestyleListItemView object) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LifestyleListItemView object) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LifestyleListItemModel)) return false;
    if (!super.equals(o)) return false;
    LifestyleListItemModel that = (LifestyleListItemModel) o;
    if (icon != that.icon) {
      return false;
    }
    if (label != null ? !label.equals(that.label) : that.label != null) {
      return false;
    }
    return true;
  }

  @Override
  public void unbind(LifestyleListItemView object) {
  }

  @Override
  public void bind(final LifestyleListItemView view) {
    // icon reaches the view unchanged, including 0 when it was never assigned.
    view.setIcon(icon);
    view.setLabel(label.toString(view.getContext()));
  }

  @Override
  public void bind(final LifestyleListItemView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof LifestyleListItemModel)) {
      bind(view);
      return;
    }
    LifestyleListItemModel that = (LifestyleListItemModel) previousModel;
    // Each attribute is compared with the previous model's value, so an unchanged icon or label is
    // not reapplied.
    if (icon != that.icon) {
      view.setIcon(icon);
    }
    if (label != null ? !label.equals(that.label) : that.label != null) {
      view.setLabel(label.toString(view.getContext()));
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always add zero
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Example: with base hash h, icon id i and label hash l, the result is h·31^6 + i·31 + l,
    // wrapping on int overflow.
    result = 31 * result + icon;
    result = 31 * result + (label != null ? label.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePostBind(LifestyleListItemView object, int position) {
    // Throws if a setter or field write changed the model during bind, reporting the position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, LifestyleListItemView object, int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "ProductDetailsEpoxyLifestyleListItemViewModel_{"
        + "icon_Int=" + icon
        + ", label_StringAttributeData=" + label
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
