/*
 * Epoxy model for one thumbnail in the product image strip, inflated from a layout resource and
 * bound through a ThumbnailHolder. It adds builder-style setters over ThumbnailModel's fields,
 * each calling onMutation first. Its equals and hashCode cover the image URL, the selected flag,
 * the position and listener presence, which Epoxy's diff uses to decide which thumbnails to
 * rebind. The pre- and post-bind hooks make Epoxy throw if the model changes after being added.
 */
package app.productdetails.imagedetail;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ThumbnailModel2 extends ThumbnailModel
    implements GeneratedModel<ThumbnailModel.ThumbnailHolder>, ThumbnailModelBuilder {

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Unlike the row models built in code, this model has a layout, so Epoxy inflates this
    // resource for it.
    return R.layout.product_details_thumbail_image_item;
  }

  @Override
  public ThumbnailModelBuilder setPosition(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  @Override
  public void addTo(EpoxyController controllerToAddTo) {
    super.addTo(controllerToAddTo);
    // No attribute is required, so addTo only adds the model and runs Epoxy's debug validation.
    addWithDebugValidation(controllerToAddTo);
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ThumbnailModelBuilder setSelected(boolean selected) {
    onMutation();
    this.selected = selected;
    return this;
  }

  @Override
  public ThumbnailModelBuilder setAltText(@Nullable CharSequence altText) {
    // The alt text is not stored. Epoxy hashes it into a 64-bit id and routes that through
    // id(long), so thumbnails with the same alt text get the same id.
    id(altText);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ThumbnailHolder holder) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ThumbnailHolder holder) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ThumbnailModel2)) return false;
    if (!super.equals(o)) return false;
    ThumbnailModel2 that = (ThumbnailModel2) o;
    // The selection callback counts only by presence. A new lambda on each build therefore does
    // not make the model unequal or trigger a rebind.
    if ((selectionListener == null) != (that.selectionListener == null)) {
      return false;
    }
    if (itemImageUrl != null ? !itemImageUrl.equals(that.itemImageUrl) : that.itemImageUrl != null) {
      return false;
    }
    if (selected != that.selected) return false;
    return position == that.position;
  }

  @Override
  public void unbind(ThumbnailHolder holder) {
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always add zero
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Example: with base hash h, a listener set, URL hash u, selected true and position 2, the
    // result is h·31^8 + 31^3 + u·31^2 + 31 + 2, wrapping on overflow.
    result = 31 * result + (selectionListener != null ? 1 : 0);
    result = 31 * result + (itemImageUrl != null ? itemImageUrl.hashCode() : 0);
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + position;
    return result;
  }

  @Override
  public ThumbnailHolder createNewHolder(android.view.ViewParent parent) {
    // Each view Epoxy creates for this model gets its own new holder.
    return new ThumbnailHolder();
  }

  @Override
  public ThumbnailModelBuilder setItemImageUrl(String itemImageUrl) {
    onMutation();
    this.itemImageUrl = itemImageUrl;
    return this;
  }

  @Override
  public ThumbnailModelBuilder setSelectionListener(
      Function1<? super Integer, Unit> selectionListener) {
    onMutation();
    this.selectionListener = selectionListener;
    return this;
  }

  @Override
  public void handlePostBind(ThumbnailHolder holder, int position) {
    // Throws if a setter ran during bind, reporting the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ThumbnailHolder holder, int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "ThumbnailModel_{"
        + "itemImageUrl=" + itemImageUrl
        + ", selected=" + selected
        + ", position=" + position
        + "}"
        + super.toString();
  }
}
