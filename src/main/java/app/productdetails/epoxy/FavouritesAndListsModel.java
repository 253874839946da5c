/*
 * Epoxy model for the product row with two actions, add-to-list and favourite, each with an icon,
 * a label and a click listener, drawn by a ListsSectionView built in code. Setters and public
 * fields fill the attributes, and addTo insists on both labels. bind copies everything into the
 * view's child views and listener slots, while the two-argument bind rewrites only what differs
 * from the previous model. equals and hashCode include the favourite flag, the icons, the labels
 * and listener presence, and the pre- and post-bind hooks make Epoxy throw if the model changes
 * after it is added.
 */
package app.productdetails.epoxy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.morrisons.atm.mobile.android.R;

import java.util.BitSet;
import java.util.Objects;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class FavouritesAndListsModel extends EpoxyModel<ListsSectionView>
    implements GeneratedModel<ListsSectionView>, FavouritesModelBuilder {

  /**
   * Seven bits are reserved, but only bit 3 (list label) and bit 4 (favourite label) are set by
   * the setters and checked in addTo. The icons, the flag and the favourite listener have no
   * tracking bit.
   */
  public final BitSet assignedAttributes = new BitSet(7);
  public boolean isFavorite = false;

  @DrawableRes
  public int listButtonIcon = 0;

  @DrawableRes
  public int favouriteButtonIcon = 0;

  public StringAttributeData listButtonText = new StringAttributeData();

  public StringAttributeData favouriteButtonText = new StringAttributeData();

  /**
   * Both listeners are handed to the view as they are. listClickListener is set through
   * setListClickListener; favouriteClickListener has no setter here and is assigned directly.
   */
  public View.OnClickListener listClickListener = null;
  public View.OnClickListener favouriteClickListener = null;

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public View buildView(@NonNull ViewGroup parent) {
    FrameLayout view = new ListsSectionView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void addTo(EpoxyController controllerToAddTo) {
    super.addTo(controllerToAddTo);
    addWithDebugValidation(controllerToAddTo);
    // Only the two labels are mandatory. An unset label throws IllegalStateException after the
    // model has already been added, with the list label checked first.
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for listButtonText");
    }
    if (!assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for favouriteButtonText");
    }
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ListsSectionView object) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ListsSectionView object) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FavouritesAndListsModel)) return false;
    if (!super.equals(o)) return false;
    FavouritesAndListsModel that = (FavouritesAndListsModel) o;
    if (isFavorite != that.isFavorite) return false;
    if (listButtonIcon != that.listButtonIcon) {
      return false;
    }
    if (favouriteButtonIcon != that.favouriteButtonIcon) {
      return false;
    }
    if (listButtonText != null ? !listButtonText.equals(that.listButtonText) : that.listButtonText != null) {
      return false;
    }
    if (favouriteButtonText != null ? !favouriteButtonText.equals(that.favouriteButtonText) : that.favouriteButtonText != null) {
      return false;
    }
    // Listeners count only by whether they are present. Swapping one non-null listener for another
    // leaves the models equal, and the two-argument bind does not install the new one.
    if ((listClickListener == null) != (that.listClickListener == null)) {
      return false;
    }
    if ((favouriteClickListener == null) != (that.favouriteClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void unbind(ListsSectionView object) {
    // Clearing both listeners stops a recycled view from sending clicks to this model's callbacks.
    object.setAddToListsClickListener(null);
    object.setFavouritesClickListener(null);
  }

  @Override
  public void bind(final ListsSectionView view) {
    StringAttributeData listbuttontextProp = listButtonText;
    CharSequence listbuttontext = listbuttontextProp.toString(view.getContext());
    TextView listbuttontextView = (TextView) view.findCachedView(R.id.add_to_list_label);
    listbuttontextView.setText(listbuttontext);
    StringAttributeData favouritebuttonTextProp = favouriteButtonText;
    CharSequence favouritebuttonText = favouritebuttonTextProp.toString(view.getContext());
    TextView favouritebuttonTextView = (TextView) view.findCachedView(R.id.favourites_label);
    favouritebuttonTextView.setText(favouritebuttonText);
    ((ImageView) view.findCachedView(R.id.list_icon)).setImageResource(listButtonIcon);
    // The stored listener is passed even when it is null, so the view receives exactly what this
    // model holds.
    view.setAddToListsClickListener(listClickListener);
    ((ImageView) view.findCachedView(R.id.favourites_icon)).setImageResource(favouriteButtonIcon);
    view.setFavouritesClickListener(favouriteClickListener);
  }

  @Override
  public void bind(final ListsSectionView view, EpoxyModel previousModel) {
    // A previous model of another class can't be compared field by field, so the whole view is
    // rebound.
    if (!(previousModel instanceof FavouritesAndListsModel)) {
      bind(view);
      return;
    }
    FavouritesAndListsModel that = (FavouritesAndListsModel) previousModel;
    if (listButtonText != null ? !listButtonText.equals(that.listButtonText) : that.listButtonText != null) {
      StringAttributeData listbuttontextProp = listButtonText;
      CharSequence listbuttontext = listbuttontextProp.toString(view.getContext());
      TextView listbuttontextView = (TextView) view.findCachedView(R.id.add_to_list_label);
      listbuttontextView.setText(listbuttontext);
    }
    if (favouriteButtonText != null ? !favouriteButtonText.equals(that.favouriteButtonText) : that.favouriteButtonText != null) {
      StringAttributeData favouritebuttonTextProp = favouriteButtonText;
      CharSequence favouritebuttonText = favouritebuttonTextProp.toString(view.getContext());
      TextView favouritebuttonTextView = (TextView) view.findCachedView(R.id.favourites_label);
      favouritebuttonTextView.setText(favouritebuttonText);
    }
    if (listButtonIcon != that.listButtonIcon) {
      ((ImageView) view.findCachedView(R.id.list_icon)).setImageResource(listButtonIcon);
    }
    // The listener is re-set only when its presence flips, either from null to set or from set to
    // null.
    if ((listClickListener == null) != (that.listClickListener == null)) {
      view.setAddToListsClickListener(listClickListener);
    }
    if (favouriteButtonIcon != that.favouriteButtonIcon) {
      ((ImageView) view.findCachedView(R.id.favourites_icon)).setImageResource(favouriteButtonIcon);
    }
    if ((favouriteClickListener == null) != (that.favouriteClickListener == null)) {
      view.setFavouritesClickListener(favouriteClickListener);
    }
    if (isFavorite != that.isFavorite) {
      // a changed favourite flag leaves the view as it is
      Objects.requireNonNull(view);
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
    // The flag and both listener presences each add 1 or 0, and the icons add their raw ids. For
    // example, a favourite with no listeners adds 1 in the flag slot and 0 in each listener slot,
    // matching what equals compares.
    result = 31 * result + (isFavorite ? 1 : 0);
    result = 31 * result + listButtonIcon;
    result = 31 * result + favouriteButtonIcon;
    result = 31 * result + (listButtonText != null ? listButtonText.hashCode() : 0);
    result = 31 * result + (favouriteButtonText != null ? favouriteButtonText.hashCode() : 0);
    result = 31 * result + (listClickListener != null ? 1 : 0);
    result = 31 * result + (favouriteClickListener != null ? 1 : 0);
    return result;
  }

  public FavouritesModelBuilder setListButtonText(@StringRes int listButtonTextRes) {
    onMutation();
    assignedAttributes.set(3);
    // Stores a string resource id with no format arguments; bind resolves it against the view's
    // context.
    this.listButtonText.setValue(listButtonTextRes, null);
    return this;
  }

  public FavouritesModelBuilder setFavouriteButtonText(@NonNull CharSequence favouriteButtonText) {
    onMutation();
    // Sets bit 4 so that addTo accepts the model; there is no null check on the text.
    assignedAttributes.set(4);
    this.favouriteButtonText.setValue(favouriteButtonText);
    return this;
  }

  public FavouritesModelBuilder setListClickListener(
      OnModelClickListener<FavouritesAndListsModel, ListsSectionView> listener) {
    onMutation();
    // The listener is wrapped in an Epoxy click listener that, on each click, passes the model,
    // the bound view, the clicked view and its position. Because a new wrapper is made on every
    // call, listClickListener is non-null afterwards and equals counts it as present.
    listClickListener = new WrappedEpoxyModelClickListener<>(listener);
    return this;
  }

  /**
   * Takes the full span count of a grid.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public void handlePostBind(ListsSectionView object, int position) {
    // Throws if a setter changed the model while it was being bound, reporting the position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ListsSectionView object, int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public String toString() {
    return "ProductDetailsEpoxyFavouritesAndListsViewModel_{"
        + "isFavorite_Boolean=" + isFavorite
        + ", listButtonIcon_Int=" + listButtonIcon
        + ", favouriteButtonIcon_Int=" + favouriteButtonIcon
        + ", listButtonText_StringAttributeData=" + listButtonText
        + ", favouriteButtonText_StringAttributeData=" + favouriteButtonText
        + ", listClickListener_OnClickListener=" + listClickListener
        + ", favouriteClickListener_OnClickListener=" + favouriteClickListener
        + "}"
        + super.toString();
  }
}
