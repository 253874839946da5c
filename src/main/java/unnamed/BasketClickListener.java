/*
 * Handles three click actions on one BasketFragment, chosen by id. Id 0 opens the clear-basket
 * dialog. Id 1 toggles the summary title and pushes its new checked state to the view model. Id 2
 * toggles the basket view. Any other id throws a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.CheckedTextView;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.feature.basket.ui.BasketFragment;

import java.util.UUID;

import app.analytics.events2.BasketViewSummaryToggleEvent;
import app.basket.models.BasketViewModel;
import app.basket.models.SetEnabledStateLambda;
import kotlin.jvm.internal.Intrinsics;

public final class BasketClickListener implements View.OnClickListener {
    // Selects which of the merged listener bodies this instance runs.
    public final int id;
    /**
     * The BasketFragment that every branch casts to; an object of another type throws
     * ClassCastException on click.
     */
    public final Object target;

    public BasketClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                BasketFragment basketFragment = (BasketFragment) this.target;
                ((CheckedTextView) basketFragment._$_findCachedViewById(R.id.title_basket_summary)).toggle();
                BasketViewModel viewModel = basketFragment.getViewModel();
                CheckedTextView checkedTextView = (CheckedTextView) basketFragment._$_findCachedViewById(R.id.title_basket_summary);
                Intrinsics.checkNotNullExpressionValue(checkedTextView, "title_basket_summary");
                boolean isChecked = checkedTextView.isChecked();
                UUID uuid = basketFragment.getPageViewId();
                // Only a change against viewModel.initialLoad updates the basket state and sends
                // the analytics event; with initialLoad true and isChecked true, nothing happens.
                if (viewModel.initialLoad != isChecked) {
                    viewModel.updateBasketState(new SetEnabledStateLambda(viewModel, isChecked));
                    viewModel.getAnalytics().trackItemRemoved(new BasketViewSummaryToggleEvent(uuid, isChecked));
                }
            } else if (i == 2) {
                BasketFragment.toggleBasketView((BasketFragment) this.target);
            } else {
                throw null;
            }
        } else {
            BasketFragment.showClearBasketDialog((BasketFragment) this.target);
        }
    }
}
