/*
 * Keeps the PersistentBanner at the root of a banner layout and returns it as the ViewBinding
 * root. Its constructor also receives a container view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.common.ui.widget.PersistentBanner;

public final class BannerBinding implements ViewBinding {
  @NonNull
  public final PersistentBanner rootView;

  public BannerBinding(@NonNull PersistentBanner rootView,
      @NonNull PersistentBanner persistentBannerContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
