/*
 * Collapses the summary bottom sheet of a SummaryWidget and then notifies the widget through
 * onSummaryCollapsed. Ids 0 and 1 run identical code. Any other id throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.renmero.mobile.android.common.ui.widget.SummaryWidget;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryWidgetHideClickListener implements View.OnClickListener {
    // Selects which of the merged listener bodies this instance runs.
    public final int id;
    public final Object target;

    public SummaryWidgetHideClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        if (i == 0) {
            SummaryWidget summaryWidget = (SummaryWidget) this.target;
            BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = summaryWidget.bottomSheetSummary;
            // A null behaviour means the bottom sheet was never assigned; the branch then throws
            // instead of ignoring the click.
            if (bottomSheetBehavior != null) {
                // State 4 is BottomSheetBehavior.STATE_COLLAPSED; onSummaryCollapsed runs right
                // after setState is requested, not after the collapse animation ends.
                bottomSheetBehavior.setState(4);
                summaryWidget.onSummaryCollapsed();
            } else {
                Intrinsics.l("bottomSheetSummary");
                throw null;
            }
        } else if (i == 1) {
            SummaryWidget summaryWidget2 = (SummaryWidget) this.target;
            BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior2 = summaryWidget2.bottomSheetSummary;
            if (bottomSheetBehavior2 != null) {
                bottomSheetBehavior2.setState(4);
                summaryWidget2.onSummaryCollapsed();
            } else {
                Intrinsics.l("bottomSheetSummary");
                throw null;
            }
        } else {
            throw null;
        }
    }
}
