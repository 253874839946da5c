package app.delivery.util;

import a1.a.a;

import android.content.Intent;

import com.renmero.mobile.android.ShoppingApplication;
import com.renmero.mobile.android.feature.config.ui.ConfigLoadErrorActivity;
import com.renmero.mobile.android.feature.queue.ui.QueueCheckActivity;

import java.util.Objects;

import app.config.reader.UpdateState;
import app.inject.UpdateDependencies;
import app.inject.UpdateType;

/**
 * Reacts to a config UpdateState by showing the config error screen, the update prompt or the
 * queue check.
 */
public final class VersionCheckConsumer implements t0.b.f0.f {
    public final ShoppingApplication application;

    public VersionCheckConsumer(ShoppingApplication shoppingApplication) {
        this.application = shoppingApplication;
    }

    @Override // t0.b.f0.f
    public final void accept(Object obj) {
        ShoppingApplication shoppingApplication = this.application;
        UpdateState updateState = (UpdateState) obj;
        Objects.requireNonNull(shoppingApplication);
        // When no restart is required, only ConfigLoadErrorActivity opens. When a restart is
        // required but hasChanges() is false, nothing happens.
        if (!updateState.requiresRestart()) {
            int i = ConfigLoadErrorActivity.DEFAULT_ID;
            z.y.c.j.e(shoppingApplication, "appContext");
            shoppingApplication.startActivity(new Intent(shoppingApplication, ConfigLoadErrorActivity.class).addFlags(268435456).addFlags(536870912));
        } else if (updateState.hasChanges()) {
            UpdateDependencies updateDependencies = shoppingApplication.settingsRepository;
            UpdateActivityLauncher callback = new UpdateActivityLauncher(shoppingApplication);
            Objects.requireNonNull(updateDependencies);
            z.y.c.j.e(callback, "callback");
            String updateTitle = updateDependencies.configValues.getUpdateTitle();
            // stays true only when a mandatory update was requested
            boolean updateBlocked = true;
            // A null title or message, or one rejected by z.c0.h.p, skips the version comparison,
            // and the queue check can still run.
            if (updateTitle != null && !z.c0.h.p(updateTitle)) {
                String updateMessage = updateDependencies.configValues.getUpdateMessage();
                if (updateMessage != null && !z.c0.h.p(updateMessage)) {
                    String minimum = updateDependencies.configValues.getMinimumVersion();
                    int minimumVersion;
                    // A missing minimum counts as 0, so every version passes. A non-numeric value
                    // throws NumberFormatException out of accept.
                    if (minimum != null) {
                        minimumVersion = Integer.parseInt(minimum);
                    } else {
                        minimumVersion = 0;
                    }
                    String warning = updateDependencies.configValues.getWarningVersion();
                    int warningVersion;
                    if (warning != null) {
                        warningVersion = Integer.parseInt(warning);
                    } else {
                        warningVersion = 0;
                    }
                    Objects.requireNonNull(updateDependencies.appVersionProvider);
                    // 179 is this build's app version
                    a.f("Versions: app=179 min=" + minimumVersion + " warn=" + warningVersion);
                    // Example: with min=180, 179 < 180 gives MUST_UPDATE, and the queue screen is
                    // not opened. With min=170 and warn=185 the result is SHOULD_UPDATE, and the
                    // queue check still follows.
                    if (179 < minimumVersion) {
                        a.c("App version is lower than minimum supported.");
                        callback.invoke(UpdateType.MUST_UPDATE);
                    } else {
                        if (179 < warningVersion) {
                            a.h("App version will soon be unsupported.");
                            callback.invoke(UpdateType.SHOULD_UPDATE);
                        } else {
                            a.f("App version is supported.");
                        }
                        updateBlocked = false;
                    }
                } else {
                    a.a("Incomplete configuration for update checker");
                    updateBlocked = false;
                }
            } else {
                a.a("Incomplete configuration for update checker");
                updateBlocked = false;
            }
            // Runs only if no mandatory update was requested and the queue is enabled but not yet
            // cleared.
            if (!updateBlocked && shoppingApplication.trackingController.isQueueEnabled() && !shoppingApplication.trackingController.isQueueCleared()) {
                int i2 = QueueCheckActivity.DEFAULT_ID;
                z.y.c.j.e(shoppingApplication, "appContext");
                // Adds FLAG_ACTIVITY_CLEAR_TOP, so an existing QueueCheckActivity is brought
                // forward and the activities above it are finished.
                shoppingApplication.startActivity(new Intent(shoppingApplication, QueueCheckActivity.class).addFlags(268435456).addFlags(536870912).addFlags(67108864));
            }
        }
    }
}
