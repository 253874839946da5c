/*
 * Gives typed access to the slot confirmation fragment's views: a nested content binding, a
 * LinearLayout parent, an error view and a loading view. bind searches under the root for the four
 * children in a fixed order. Only when all four are found does it build the nested binding from
 * the first and return the whole binding. Otherwise it throws NullPointerException naming the
 * resource of the first child it could not find.
 */
package com.renmero.mobile.android.feature.slotconfirmation.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmero.mobile.android.common.ui.widget.LoadingStateView;
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateView;
import com.renmero.mobile.android.feature.slotconfirmation.R;

public final class FragmentSlotConfirmationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This wraps the included content layout. It is built by calling
   * FragmentSlotConfirmationContentBinding.bind on the view found for order_changes_content.
   */
  @NonNull
  public final FragmentSlotConfirmationContentBinding orderChangesContent;

  @NonNull
  public final LinearLayout orderChangesParent;

  @NonNull
  public final EmptyOrErrorStateView orderChangesError;

  @NonNull
  public final LoadingStateView orderChangesLoading;

  private FragmentSlotConfirmationBinding(@NonNull View rootView, @NonNull FragmentSlotConfirmationContentBinding orderChangesContent,
      @NonNull LinearLayout orderChangesParent, @NonNull EmptyOrErrorStateView orderChangesError, @NonNull LoadingStateView orderChangesLoading) {
    this.rootView = rootView;
    this.orderChangesContent = orderChangesContent;
    this.orderChangesParent = orderChangesParent;
    this.orderChangesError = orderChangesError;
    this.orderChangesLoading = orderChangesLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlotConfirmationBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being searched for, so the throw names the first missing
    // child. For example, if order_changes_parent is absent, id still equals
    // R.id.order_changes_parent when control falls through to the throw.
    int id = R.id.order_changes_content;
    View orderChangesContent = ViewBindings.findChildViewById(rootView, id);
    if (orderChangesContent != null) {
      id = R.id.order_changes_parent;
      LinearLayout orderChangesParent = ViewBindings.findChildViewById(rootView, id);
      if (orderChangesParent != null) {
        id = R.id.order_changes_error;
        EmptyOrErrorStateView orderChangesError = ViewBindings.findChildViewById(rootView, id);
        if (orderChangesError != null) {
          id = R.id.order_changes_loading;
          LoadingStateView orderChangesLoading = ViewBindings.findChildViewById(rootView, id);
          if (orderChangesLoading != null) {
            // The nested bind can itself throw if the recycler is missing inside the content view.
            return new FragmentSlotConfirmationBinding(rootView, FragmentSlotConfirmationContentBinding.bind(orderChangesContent),
                orderChangesParent, orderChangesError, orderChangesLoading);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
