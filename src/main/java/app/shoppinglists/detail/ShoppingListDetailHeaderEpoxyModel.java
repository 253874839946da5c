/*
 * Describes one Epoxy header row: four texts, a savings-visibility flag and two click callbacks,
 * applied to a ShoppingListDetailHeaderView built in code. Every fluent setter calls onMutation
 * before changing a field, and the four text setters also mark the bit that addTo checks after
 * adding the model to a controller. Binding either writes every attribute or, given a previous
 * model of this type, writes only those that differ, and unbind clears both callbacks. equals and
 * hashCode cover the same attributes the diffing bind compares.
 */
package app.shoppinglists.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ShoppingListDetailHeaderEpoxyModel extends EpoxyModel<ShoppingListDetailHeaderView> implements GeneratedModel<ShoppingListDetailHeaderView>, ShoppingListDetailCallbacks {
  /**
   * Bits 1 to 4 record whether itemsLabel, itemsPrice, savingsPrice and total have been set. addTo
   * requires all four.
   */
  public final BitSet assignedAttributes = new BitSet(7);

  /**
   * Optional: stays false unless visibleSavings is called, and has no bit in assignedAttributes.
   */
  public boolean savingsVisible_Boolean = false;

  /**
   * Each text is held as StringAttributeData and turned into a CharSequence only at bind time,
   * against the bound view's Context.
   */
  public StringAttributeData itemsLabel_StringAttributeData = new StringAttributeData();

  public StringAttributeData itemsPrice_StringAttributeData = new StringAttributeData();

  public StringAttributeData savingsPrice_StringAttributeData = new StringAttributeData();

  public StringAttributeData total_StringAttributeData = new StringAttributeData();

  /**
   * Both callbacks start null and are optional; bind passes them to the view as they are, and
   * equals and hashCode see only whether each is set.
   */
  public Function0<Unit> infoClickListener_OnClickListener = null;

  public Function0<Unit> savingsClickListener_OnClickListener = null;

  public ShoppingListDetailHeaderEpoxyModel() {
  }

  @Override
  public View buildView(ViewGroup parent) {
    // The view is built in code with full width and wrapped height. There is no layout resource,
    // which is why getDefaultLayout throws.
    ShoppingListDetailHeaderView view = new ShoppingListDetailHeaderView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    // getDefaultLayout throws, so a fixed 0 is returned here instead of a layout id.
    return 0;
  }

  @Override
  public int getSpanSize(int width, int height, int position) {
    // Returns its first argument unchanged, so the row takes every span it is offered: called with
    // width 4, it returns 4.
    return width;
  }

  @Override
  public void bind(final ShoppingListDetailHeaderView viewToBind, EpoxyModel<?> previousModel) {
    // With no previous model of this type there is nothing to diff against, so bind(view) binds every
    // attribute.
    if (!(previousModel instanceof ShoppingListDetailHeaderEpoxyModel)) {
      bind(viewToBind);
      return;
    }
    ShoppingListDetailHeaderEpoxyModel that = (ShoppingListDetailHeaderEpoxyModel) previousModel;
    // Each text is rewritten only when its StringAttributeData differs from the previous model's,
    // which leaves unchanged views untouched.
    if ((itemsPrice_StringAttributeData != null ? !itemsPrice_StringAttributeData.equals(that.itemsPrice_StringAttributeData) : that.itemsPrice_StringAttributeData != null)) {
      // toString(context) resolves the stored text against the view's Context.
      CharSequence itemsPriceText = itemsPrice_StringAttributeData.toString(viewToBind.getContext());
      TextView textView = viewToBind.binding.itemsPrice;
      textView.setText(itemsPriceText);
    }
    if ((total_StringAttributeData != null ? !total_StringAttributeData.equals(that.total_StringAttributeData) : that.total_StringAttributeData != null)) {
      CharSequence totalText = total_StringAttributeData.toString(viewToBind.getContext());
      TextView textView = viewToBind.binding.totalValue;
      textView.setText(totalText);
    }
    // The flag is pushed only on change, so a view already showing the right state is left alone.
    if (savingsVisible_Boolean != that.savingsVisible_Boolean) {
      viewToBind.setSavingsVisible(savingsVisible_Boolean);
    }
    // Callbacks are compared by nullness alone, so replacing one non-null callback with another is
    // not rebound here, just as equals does not tell them apart.
    if ((infoClickListener_OnClickListener == null) != (that.infoClickListener_OnClickListener == null)) {
      // infoClickListener is wired through the view's setMoreClickListener, and
      // savingsClickListener through setAddAllClickListener below.
      viewToBind.setMoreClickListener(infoClickListener_OnClickListener);
    }
    if ((itemsLabel_StringAttributeData != null ? !itemsLabel_StringAttributeData.equals(that.itemsLabel_StringAttributeData) : that.itemsLabel_StringAttributeData != null)) {
      CharSequence itemsLabelText = itemsLabel_StringAttributeData.toString(viewToBind.getContext());
      TextView textView = viewToBind.binding.itemsLabel;
      textView.setText(itemsLabelText);
    }
    if ((savingsPrice_StringAttributeData != null ? !savingsPrice_StringAttributeData.equals(that.savingsPrice_StringAttributeData) : that.savingsPrice_StringAttributeData != null)) {
      CharSequence savingsPriceText = savingsPrice_StringAttributeData.toString(viewToBind.getContext());
      TextView textView = viewToBind.binding.savingsPrice;
      textView.setText(savingsPriceText);
    }
    if ((savingsClickListener_OnClickListener == null) != (that.savingsClickListener_OnClickListener == null)) {
      viewToBind.setAddAllClickListener(savingsClickListener_OnClickListener);
    }
  }

  @Override
  public void bind(final ShoppingListDetailHeaderView viewToBind) {
    // The full bind writes all seven attributes without comparing, including null callbacks, so it
    // also replaces any listener left on a recycled view.
    CharSequence itemsPriceText = itemsPrice_StringAttributeData.toString(viewToBind.getContext());
    TextView textView = viewToBind.binding.itemsPrice;
    textView.setText(itemsPriceText);
    CharSequence totalText = total_StringAttributeData.toString(viewToBind.getContext());
    TextView textView2 = viewToBind.binding.totalValue;
    textView2.setText(totalText);
    viewToBind.setSavingsVisible(savingsVisible_Boolean);
    viewToBind.setMoreClickListener(infoClickListener_OnClickListener);
    CharSequence itemsLabelText = itemsLabel_StringAttributeData.toString(viewToBind.getContext());
    TextView textView3 = viewToBind.binding.itemsLabel;
    textView3.setText(itemsLabelText);
    CharSequence savingsPriceText = savingsPrice_StringAttributeData.toString(viewToBind.getContext());
    TextView textView4 = viewToBind.binding.savingsPrice;
    textView4.setText(savingsPriceText);
    viewToBind.setAddAllClickListener(savingsClickListener_OnClickListener);
  }

  @Override
  public void handlePostBind(final ShoppingListDetailHeaderView viewToBind, int position) {
    // Runs right after binding, so a setter called on this model during bind is reported here with
    // the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float xProgress, float yProgress, int state, int currentCarouselScrollState,
      final ShoppingListDetailHeaderView view) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ShoppingListDetailHeaderView view) {
  }

  @Override
  public void unbind(final ShoppingListDetailHeaderView view) {
    // Clearing both callbacks keeps a recycled view from calling this model's listeners once it
    // shows another row.
    view.setMoreClickListener(null);
    view.setAddAllClickListener(null);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ShoppingListDetailHeaderView object, int position) {
    // The same check before binding catches changes made after the model was added but before its
    // view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo and addWithDebugValidation are called before the required checks run.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checks run in the order itemsPrice, total, itemsLabel, savingsPrice, so a model with none of
    // the four texts set fails with the itemsPrice message.
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for itemsPrice");
    }
    if (!assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for total");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for itemsLabel");
    }
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for savingsPrice");
    }
  }

  @Override
  public EpoxyModel<ShoppingListDetailHeaderView> id(long id) {
    // Overridden only to return this model; the declared type is still EpoxyModel, so chaining
    // into this class's setters needs a cast.
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    // The two callbacks are left out of the text, and super.toString appends the base model's
    // description.
    return "ShoppingListDetailHeaderViewModel_{"
        + "savingsVisible_Boolean=" + savingsVisible_Boolean
        + ", itemsLabel_StringAttributeData=" + itemsLabel_StringAttributeData
        + ", itemsPrice_StringAttributeData=" + itemsPrice_StringAttributeData
        + ", savingsPrice_StringAttributeData=" + savingsPrice_StringAttributeData
        + ", total_StringAttributeData=" + total_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) { return true; }
    if (!(o instanceof ShoppingListDetailHeaderEpoxyModel)) { return false; }
    // EpoxyModel.equals is checked first, so a difference in the base model's state makes the
    // models unequal before any attribute is compared.
    if (!super.equals(o)) { return false; }
    ShoppingListDetailHeaderEpoxyModel that = (ShoppingListDetailHeaderEpoxyModel) o;
    if (savingsVisible_Boolean != that.savingsVisible_Boolean) { return false; }
    if ((itemsLabel_StringAttributeData != null ? !itemsLabel_StringAttributeData.equals(that.itemsLabel_StringAttributeData) : that.itemsLabel_StringAttributeData != null)) { return false; }
    if ((itemsPrice_StringAttributeData != null ? !itemsPrice_StringAttributeData.equals(that.itemsPrice_StringAttributeData) : that.itemsPrice_StringAttributeData != null)) { return false; }
    if ((savingsPrice_StringAttributeData != null ? !savingsPrice_StringAttributeData.equals(that.savingsPrice_StringAttributeData) : that.savingsPrice_StringAttributeData != null)) { return false; }
    if ((total_StringAttributeData != null ? !total_StringAttributeData.equals(that.total_StringAttributeData) : that.total_StringAttributeData != null)) { return false; }
    if ((infoClickListener_OnClickListener == null) != (that.infoClickListener_OnClickListener == null)) { return false; }
    if ((savingsClickListener_OnClickListener == null) != (that.savingsClickListener_OnClickListener == null)) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base model's hash; the flag adds 1 or 0 and each callback adds 1 when set,
    // so only the callbacks' presence affects the result.
    int result = super.hashCode();
    // four terms that are always zero
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Every later term multiplies by 31 first, so the flag's 1 ends up weighted by 31 to the sixth
    // power.
    result = 31 * result + (savingsVisible_Boolean ? 1 : 0);
    result = 31 * result + (itemsLabel_StringAttributeData != null ? itemsLabel_StringAttributeData.hashCode() : 0);
    result = 31 * result + (itemsPrice_StringAttributeData != null ? itemsPrice_StringAttributeData.hashCode() : 0);
    result = 31 * result + (savingsPrice_StringAttributeData != null ? savingsPrice_StringAttributeData.hashCode() : 0);
    result = 31 * result + (total_StringAttributeData != null ? total_StringAttributeData.hashCode() : 0);
    result = 31 * result + (infoClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (savingsClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Each setter marks its bit for addTo's required check and stores the text unresolved until bind.
   * The return type is the empty callbacks interface.
   */
  public ShoppingListDetailCallbacks setItemsLabel(@NonNull CharSequence itemsLabel) {
    // onMutation comes before the change so Epoxy's validation can flag an edit to a model already
    // added to a controller.
    onMutation();
    assignedAttributes.set(1);
    itemsLabel_StringAttributeData.setValue(itemsLabel);
    return this;
  }

  public ShoppingListDetailCallbacks setItemsPrice(@NonNull CharSequence itemsPrice) {
    onMutation();
    assignedAttributes.set(2);
    itemsPrice_StringAttributeData.setValue(itemsPrice);
    return this;
  }

  public ShoppingListDetailCallbacks setSavingsPrice(@NonNull CharSequence savingsPrice) {
    onMutation();
    assignedAttributes.set(3);
    savingsPrice_StringAttributeData.setValue(savingsPrice);
    return this;
  }

  public ShoppingListDetailCallbacks setTotal(@NonNull CharSequence total) {
    onMutation();
    assignedAttributes.set(4);
    total_StringAttributeData.setValue(total);
    return this;
  }

  /**
   * Sets no bit, so addTo never requires it.
   */
  public ShoppingListDetailHeaderEpoxyModel visibleSavings(boolean savingsVisible) {
    onMutation();
    savingsVisible_Boolean = savingsVisible;
    return this;
  }

  /**
   * Optional; passing null after a non-null callback clears the view's listener on the next bind.
   */
  public ShoppingListDetailHeaderEpoxyModel infoClickListener(Function0<Unit> infoClickListener) {
    onMutation();
    infoClickListener_OnClickListener = infoClickListener;
    return this;
  }

  /**
   * Also sets no bit, so addTo treats it as optional.
   */
  public ShoppingListDetailHeaderEpoxyModel savingsClickListener(Function0<Unit> savingsClickListener) {
    onMutation();
    savingsClickListener_OnClickListener = savingsClickListener;
    return this;
  }
}
