/*
 * Holds nine public arrays of raw int ids, as the field names call them, attribute ids grouped by
 * styling concern. The class has no methods. static final fixes only the array references, so any
 * caller can still overwrite an element.
 */
package app.delivery.util;

import com.morrisons.atm.mobile.android.R;

public final class AttrIds {
    public static final int[] layoutAttrs = {2130968589, 2130968591, 2130968611, 2130968614};
    public static final int[] iconAttrs = {2130969452};
    public static final int[] textAttrs = {2130969513, 2130969543};
    // The empty state's attrs (EmptyStateView), as res declares them: this aapt numbers attrs 0x7f01..., not 0x7f04...
    public static final int[] paddingAttrs = {R.attr.emptyStateButtonTitle, R.attr.emptyStateIcon, R.attr.pullToRefreshEnabled,
            R.attr.emptyStateSubtitle, R.attr.emptyStateTitle};
    public static final int[] shapeAttrs = {2130968887, 2130968888, 2130968889, 2130968890, 2130968957, 2130969392, 2130969393,
            2130969473, 2130969612};
    public static final int[] strokeAttrs = {2130968634};
    /**
     * The value 2130969543 also appears in textAttrs. The arrays are separate objects, so editing
     * an element in one leaves the other unchanged.
     */
    public static final int[] backgroundAttrs = {2130968612, 2130969250, 2130969251, 2130969403, 2130969409, 2130969543};
    public static final int[] marginAttrs = {2130969367, 2130969368};
    public static final int[] indicatorAttrs = {2130968714, 2130969470};
}
