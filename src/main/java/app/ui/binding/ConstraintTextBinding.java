/*
 * Exposes a navigation-link row rooted in a ConstraintLayout through three fields: the link
 * TextView, its icon and its label text. getRoot() returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView navigationLink;

  @NonNull
  public final ImageView navigationLinkIcon;

  @NonNull
  public final TextView navigationLinkText;

  /**
   * Argument order matters because the holder layout sits between the link and the icon, and two
   * TextView arguments that are swapped still compile.
   */
  public ConstraintTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView navigationLink, @NonNull ConstraintLayout navigationLinkHolder,
      @NonNull ImageView navigationLinkIcon, @NonNull TextView navigationLinkText) {
    this.rootView = rootView;
    this.navigationLink = navigationLink;
    this.navigationLinkIcon = navigationLinkIcon;
    this.navigationLinkText = navigationLinkText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
