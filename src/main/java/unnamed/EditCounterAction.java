/*
 * Keyboard handlers for a Counter widget; both return false. Index 0 (logged as Enter) confirms
 * the quantity, clears focus from the edit text and sends an accessibility focus event from the
 * value view. Index 1 (logged as Back) only clears the edit focus. Other indexes throw.
 */
package unnamed;

public final class EditCounterAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0<java.lang.Boolean> {
    public final int index;
    public final Object target;

    public EditCounterAction(int index, Object target) {
        super(0);
        this.index = index;
        this.target = target;
    }

    @Override
    public final java.lang.Boolean invoke() {
        // Never changed, so every index that does not throw returns false.
        java.lang.Boolean result = false;
        int i = index;
        if (i != 0) {
            if (i != 1) {
                throw null;
            } else {

                timber.log.Timber.i("Back clicked in edit!");
                com.renmero.mobile.android.common.ui.widget.Counter.getViews((com.renmero.mobile.android.common.ui.widget.Counter) target).editText.clearFocus();
                return result;
            }
        } else {

            timber.log.Timber.i("Enter pressed in edit!");
            com.renmero.mobile.android.common.ui.widget.Counter.confirmQuantity((com.renmero.mobile.android.common.ui.widget.Counter) target);
            // Focus leaves the edit text before the value view sends its focus event.
            com.renmero.mobile.android.common.ui.widget.Counter.getViews((com.renmero.mobile.android.common.ui.widget.Counter) target).editText.clearFocus();
            // 8 = AccessibilityEvent.TYPE_VIEW_FOCUSED
            com.renmero.mobile.android.common.ui.widget.Counter.getViews((com.renmero.mobile.android.common.ui.widget.Counter) target).valueView.sendAccessibilityEvent(8);
            return result;
        }
    }
}
