/*
 * LiveData observer that turns warner events into dialogs on its BaseActivity. Each event is
 * consumed once. Slot-expired and editing-expired warnings are shown only within a minute of their
 * trigger time. Any other warning first dismisses a dialog already shown under the warner_dialog
 * tag, then shows its own.
 */
package app.activity.web;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.common.viewmodel.Event;
import app.cutoff.WarnerMessage;

public final class WarnerDialogObserver implements Observer {
    public final BaseActivity activity;

    public WarnerDialogObserver(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(Object value) {
        BaseActivity baseActivity = this.activity;
        Event event = (Event) value;
        if (event != null) {
            WarnerMessage warnerMessage = (WarnerMessage) event.consume();
            if (warnerMessage != null) {
                WarnerMessage.WarnerType warnerType = warnerMessage.getType();
                if ((warnerType instanceof WarnerMessage.WarnerType.SlotExpired) || (warnerType instanceof WarnerMessage.WarnerType.OrderEditingExpired)) {
                    // Example: a trigger time of 10:00:00 gives a cutoff of 10:01:00. The dialog
                    // shows only if the current time is before that; otherwise the stale warning
                    // is dropped without a dialog.
                    if (warnerMessage.getTriggerTime().plusMinutes(1).isAfterNow()) {
                        baseActivity.showWarnerDialog(warnerMessage);
                        return;
                    }
                    return;
                }
                // Expiry warnings skip this step, so only the other types replace an existing
                // warner dialog.
                Fragment warnerDialog = baseActivity.getSupportFragmentManager().findFragmentByTag("warner_dialog");
                if (warnerDialog != null) {
                    ((DialogFragment) warnerDialog).dismiss();
                }
                baseActivity.showWarnerDialog(warnerMessage);
            }
        }
    }
}
