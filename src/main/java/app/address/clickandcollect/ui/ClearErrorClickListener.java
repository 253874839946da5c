/*
 * Click handler that toggles the view-model state between its default and alternative view types.
 * Every other field of the state is kept, and the result is written back to the same LiveData.
 */
package app.address.clickandcollect.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ClearErrorClickListener implements View.OnClickListener {

  public final ClickAndCollectAddressActivity activity;

  public ClearErrorClickListener(final ClickAndCollectAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    // The state is read and written through one MutableLiveData, and setValue needs the main
    // thread, which a click callback is on.
    final MutableLiveData<ClickAndCollectViewState> state = activity.viewModel.getState();
    final ClickAndCollectViewState value = state.getValue();
    final ClickAndCollectViewState newState;
    // With no current state, null is written back instead of building a new state.
    if (value != null) {
      final ClickAndCollectViewState.ViewType viewType = value.getViewType();
      // Switch to the other of the two view types.
      ClickAndCollectViewState.ViewType nextViewType = ClickAndCollectViewState.ViewType.ViewTypeDefault.INSTANCE;
      final ClickAndCollectViewState.ViewType.ViewTypeAlternative alternative =
          ClickAndCollectViewState.ViewType.ViewTypeAlternative.INSTANCE;
      if (!Intrinsics.areEqual(viewType, alternative)) {
        if (!Intrinsics.areEqual(viewType, nextViewType)) {
          // Any view type other than the two singletons throws, so a new view type must be handled
          // here.
          throw new NoWhenBranchMatchedException();
        }
        nextViewType = alternative;
      }
      // copy carries the seven other fields over unchanged; only the view type differs.
      newState = value.copy(nextViewType, value.getLocationsTitle(), value.getLocations(), value.getSubscription(), value.getPositionUpdate(), value.getLookupAddress(), value.getSelectedAddress(), value.getSelectedLocation());
    }
    else {
      newState = null;
    }
    state.setValue(newState);
  }
}
