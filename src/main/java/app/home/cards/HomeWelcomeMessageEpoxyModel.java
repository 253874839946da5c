/*
 * Describes one full-width item in an Epoxy list that shows a welcome text, with its view built in
 * code instead of from a layout resource. The text lives in a StringAttributeData, is written
 * through setText and is resolved against the view's context when bound. Epoxy diffs models
 * through equals and hashCode, both keyed on that text. Debug checks before and after binding
 * catch text changes made after the model joined a controller.
 */
package app.home.cards;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class HomeWelcomeMessageEpoxyModel extends EpoxyModel<HomeWelcomeMessageView> implements
    GeneratedModel<HomeWelcomeMessageView>, HomeHeaderTextBuilder {

  public StringAttributeData welcomeMessage = new StringAttributeData(null);

  public HomeWelcomeMessageEpoxyModel() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void bind(HomeWelcomeMessageView object) {
    // Resolving with the view's context turns a resource-backed value into a displayable string
    // here.
    object.setText(welcomeMessage.toString(object.getContext()));
  }

  @Override
  public void bind(HomeWelcomeMessageView object, EpoxyModel<?> previousModel) {
    // A previous model of another type gives nothing to diff against, so the text is always set.
    if (!(previousModel instanceof HomeWelcomeMessageEpoxyModel)) {
      object.setText(welcomeMessage.toString(object.getContext()));
      return;
    }
    HomeWelcomeMessageEpoxyModel that = (HomeWelcomeMessageEpoxyModel) previousModel;
    // Equal old and new text data skip setText, so rebinding an unchanged model leaves the view
    // alone.
    if (welcomeMessage != null ? !welcomeMessage.equals(that.welcomeMessage)
        : that.welcomeMessage != null) {
      object.setText(welcomeMessage.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(HomeWelcomeMessageView object) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeWelcomeMessageView object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeWelcomeMessageView object) {
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeHeaderTextBuilder setText(@Nullable CharSequence text) {
    // Runs before the change so Epoxy can flag a model mutated after being added to a controller.
    onMutation();
    StringAttributeData welcomeMessage = this.welcomeMessage;
    // store the new text directly on the attribute data
    welcomeMessage.setValue(text);
    return this;
  }

  @Override
  public View buildView(ViewGroup parent) {
    HomeWelcomeMessageView homeHeader = new HomeWelcomeMessageView(parent.getContext());
    // Width fills the parent and height wraps the text; margin params let the parent apply
    // margins.
    ViewGroup.LayoutParams params = new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    homeHeader.setLayoutParams(params);
    return homeHeader;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, HomeWelcomeMessageView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and "
        + "being bound.", position);
  }

  @Override
  public void handlePostBind(HomeWelcomeMessageView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "HomeWelcomeMessageEpoxyViewModel_{"
        + "welcomeMessage_StringAttributeData=" + welcomeMessage
        + "}"
        + super.toString();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four constant terms only scale the base hash, so result is super.hashCode() times 31^5
    // plus the text's hash: a base of 1 and a text hash of 7 give 28629151 + 7 = 28629158.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (welcomeMessage != null ? welcomeMessage.hashCode() : 0);
    return result;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the item fill a row, taking all 3 columns of a 3-column
    // grid.
    return totalSpanCount;
  }

  @Override
  public HomeHeaderTextBuilder setHeaderText(@Nullable CharSequence text) {
    // The header text only becomes the model id; the shown text still comes from setText.
    id(text);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HomeWelcomeMessageEpoxyModel)) {
      return false;
    }
    // Base model state is compared first, so a difference there makes models unequal even with the
    // same text.
    if (!super.equals(o)) {
      return false;
    }
    HomeWelcomeMessageEpoxyModel that = (HomeWelcomeMessageEpoxyModel) o;
    if (welcomeMessage != null ? !welcomeMessage.equals(that.welcomeMessage)
        : that.welcomeMessage != null) {
      return false;
    }
    return true;
  }

  @Override
  public EpoxyModel<HomeWelcomeMessageView> id(long id) {
    // Returns this model, typed for the view, so id calls can be chained.
    super.id(id);
    return this;
  }
}
