package unnamed;

/**
 * index 0 starts checkout and 1 shows the cancel-edit dialog. Any other value throws
 * NullPointerException. The view is not used beyond the j.e call.
 */
public final class BasketClickAction extends z.y.c.l implements z.y.b.l<android.view.View, z.s> {
    public final int index;
    public final Object target;

    public BasketClickAction(int index, Object target) {
        super(1);
        this.index = index;
        this.target = target;
    }

    @Override
    public final z.s invoke(android.view.View view) {
        z.s unit = z.s.a;
        int i = index;
        if (i != 0) {
            if (i != 1) {
                throw null;
            } else {

                z.y.c.j.e(view, "it");
                com.renmero.mobile.android.feature.basket.ui.BasketFragment.showCancelEditDialog((com.renmero.mobile.android.feature.basket.ui.BasketFragment) target);
            }
        } else {

            z.y.c.j.e(view, "it");
            com.renmero.mobile.android.feature.basket.ui.BasketFragment.onCheckoutClick((com.renmero.mobile.android.feature.basket.ui.BasketFragment) target);
        }
        return unit;
    }
}
