/*
 * Groups a LinearLayout root with a loading message TextView and an inner oops layout, which
 * together make up a loading or empty-state block.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadingListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView loadingMessageOne;

  @NonNull
  public final LinearLayout oopsLayout;

  /**
   * SubscriptionsBinding.bind() builds this binding directly from the included empty-state view,
   * and only after it has confirmed that both children are present.
   */
  public LoadingListBinding(@NonNull LinearLayout rootView, @NonNull TextView loadingMessageOne,
      @NonNull LinearLayout oopsLayout) {
    this.rootView = rootView;
    this.loadingMessageOne = loadingMessageOne;
    this.oopsLayout = oopsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
