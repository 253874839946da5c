/*
 * Epoxy model for a full-width ActionCard that carries no attributes of its own. Binding always
 * sets the icon to 0 and the title, subtitle and button text to null, and unbind clears the button
 * click listener. With no fields, equals and hashCode reduce to the base model state, so two
 * instances with the same id diff as equal.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.actioncard;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public class ActionCardModel_ extends EpoxyModel<ActionCard> implements GeneratedModel<ActionCard>, ActionCardModelBuilder {
  @Override
  public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ActionCard model, int index) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
  }

  @Override
  public final void handlePostBind(ActionCard model, int index) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final View buildView(ViewGroup parent) {
    View view = new ActionCard(parent.getContext());
    // Full width and wrap-content height; created in code, so getDefaultLayout() has no layout to return.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every column of a grid, for example all 4 when totalSpanCount is 4.
    return totalSpanCount;
  }

  @Override
  public final int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public final int getViewType() {
    return 0;
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ActionCard view) {
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, ActionCard view) {
  }

  @Override
  public final void bind(ActionCard view, EpoxyModel<?> previouslyBoundModel) {
    ActionCard object = view;
    // A previous ActionCardModel_ has already left the same fixed values on the view, so only a
    // model of another type, or none at all, needs them set again.
    if (!(previouslyBoundModel instanceof ActionCardModel_)) {
      object.setIcon(0);
      // No text is held, so the title, subtitle and button text are bound unset.
      object.setTitle(null);
      object.setSubtitle(null);
      object.setButtonText(null);
    }
  }

  @Override
  public final void bind(ActionCard view) {
    ActionCard object = view;
    object.setIcon(0);
    // No text is held, so the title, subtitle and button text are bound unset.
    object.setTitle(null);
    object.setSubtitle(null);
    object.setButtonText(null);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ActionCardModel_)) return false;
    if (!super.equals(o)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // No fields to mix in, so the hash is the base hash times a fixed multiplier, in line with
    // equals checking only super.
    int result = super.hashCode() * -196513505;
    return result;
  }

  @Override
  public final String toString() {
    // Prints the fixed values that bind applies rather than any held state.
    return "ActionCardModel_{"
        + "icon_Int=" + 0
        + ", title_StringAttributeData=" + null
        + ", subtitle_StringAttributeData=" + null
        + ", buttonText_StringAttributeData=" + null
        + "}"
        + super.toString();
  }

  @Override
  public final void unbind(ActionCard view) {
    ActionCard object = view;
    // Removes the button click listener so a recycled card does not keep it.
    object.setButtonClickListener(null);
  }
}
