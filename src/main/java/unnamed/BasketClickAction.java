/*
 * Function1 click handler for a BasketFragment. After checking that the clicked view is non-null,
 * index 0 calls onCheckoutClick and index 1 calls showCancelEditDialog on target. Any other index
 * throws a NullPointerException through throw null.
 */
package unnamed;

public final class BasketClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> {
    /**
     * Fixed at construction; one class serves both actions, and only this value tells them apart.
     */
    public final int index;
    public final Object target;

    public BasketClickAction(int index, Object target) {
        super(1);
        this.index = index;
        this.target = target;
    }

    @Override
    public final kotlin.Unit invoke(android.view.View view) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = index;
        if (i != 0) {
            if (i != 1) {
                throw null;
            } else {

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                com.renmero.mobile.android.feature.basket.ui.BasketFragment.showCancelEditDialog((com.renmero.mobile.android.feature.basket.ui.BasketFragment) target);
            }
        } else {

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
            com.renmero.mobile.android.feature.basket.ui.BasketFragment.onCheckoutClick((com.renmero.mobile.android.feature.basket.ui.BasketFragment) target);
        }
        return unit;
    }
}
