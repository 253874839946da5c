/*
 * Fades the basket summary list of a BasketFragment out (id 0) or in (id 1), and fades the total
 * price text the same way. The total lives in one of two places: the summary widget when the new
 * summary is enabled, or else the checkout details view. The list animations come from the
 * fragment's fadeOutAnimation and fadeInAnimation holders through getValue(). The price animations
 * are loaded from resources on each call. Any other id throws a NullPointerException.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.ui.widget.SummaryWidget;
import com.renmero.mobile.android.feature.basket.ui.BasketFragment;
import com.renmero.mobile.android.feature.checkout.ui.summary.view.CheckoutDetailsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BasketSummaryAnimation extends Lambda implements Function0<Unit> {
    // Selects which of the merged lambda bodies this instance runs.
    public final int id;
    public final Object target;

    public BasketSummaryAnimation(int i, Object obj) {
        super(0);
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.id;
        if (i == 0) {
            BasketFragment basketFragment = (BasketFragment) this.target;
            int i2 = BasketFragment.NO_FLAGS;
            ((EpoxyRecyclerView) basketFragment._$_findCachedViewById(R.id.basket_summary_recycler)).startAnimation((Animation) basketFragment.fadeOutAnimation.getValue());
            // Chooses which container holds the total price; the two branches look up different
            // view ids in different containers.
            if (basketFragment.isNewSummaryEnabled()) {
                SummaryWidget summaryWidget = (SummaryWidget) basketFragment._$_findCachedViewById(R.id.basket_summary_with_button_widget);
                // The widget may be absent from the layout; then only the list fades and the total
                // is left as is.
                if (summaryWidget != null) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(summaryWidget.getContext(), R.anim.price_fade_out);
                    ((TextView) summaryWidget.idView(R.id.summary_widget_total)).startAnimation(loadAnimation);
                }
            } else {
                // Unlike the widget path there is no null check here, so this branch needs
                // basket_checkout to be present in the layout.
                CheckoutDetailsView checkoutDetailsView = (CheckoutDetailsView) basketFragment._$_findCachedViewById(R.id.basket_checkout);
                Animation loadAnimation2 = AnimationUtils.loadAnimation(checkoutDetailsView.getContext(), R.anim.price_fade_out);
                ((TextView) checkoutDetailsView.findViewById(R.id.textview_total_estimated)).startAnimation(loadAnimation2);
            }
        } else if (i == 1) {
            // Mirrors the id 0 branch with fade-in animations; keep the two branches in step when
            // changing either one.
            BasketFragment basketFragment2 = (BasketFragment) this.target;
            int i3 = BasketFragment.NO_FLAGS;
            ((EpoxyRecyclerView) basketFragment2._$_findCachedViewById(R.id.basket_summary_recycler)).startAnimation((Animation) basketFragment2.fadeInAnimation.getValue());
            if (basketFragment2.isNewSummaryEnabled()) {
                SummaryWidget summaryWidget2 = (SummaryWidget) basketFragment2._$_findCachedViewById(R.id.basket_summary_with_button_widget);
                if (summaryWidget2 != null) {
                    Animation loadAnimation3 = AnimationUtils.loadAnimation(summaryWidget2.getContext(), R.anim.price_fade_in);
                    ((TextView) summaryWidget2.idView(R.id.summary_widget_total)).startAnimation(loadAnimation3);
                }
            } else {
                CheckoutDetailsView checkoutDetailsView2 = (CheckoutDetailsView) basketFragment2._$_findCachedViewById(R.id.basket_checkout);
                Animation loadAnimation4 = AnimationUtils.loadAnimation(checkoutDetailsView2.getContext(), R.anim.price_fade_in);
                ((TextView) checkoutDetailsView2.findViewById(R.id.textview_total_estimated)).startAnimation(loadAnimation4);
            }
        } else {
            throw null;
        }
        // Both branches return Unit, so callers use this only for its side effects on the views.
        return Unit.INSTANCE;
    }
}
