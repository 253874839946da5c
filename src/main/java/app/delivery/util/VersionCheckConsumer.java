/*
 * Reacts to a config UpdateState. When no restart is required it opens the config load error
 * screen. When a restart is required and there are changes, it compares this build's version with
 * the configured minimum and warning versions, launching UpdateActivity through
 * UpdateActivityLauncher where needed. Then, unless a mandatory update was requested, it may open
 * the queue check screen. Every screen starts from the application context as a new task.
 */
package app.delivery.util;

import timber.log.Timber;

import android.content.Intent;

import com.renmero.mobile.android.ShoppingApplication;
import com.renmero.mobile.android.feature.config.ui.ConfigLoadErrorActivity;
import com.renmero.mobile.android.feature.queue.ui.QueueCheckActivity;

import java.util.Objects;

import app.config.reader.UpdateState;
import app.inject.UpdateDependencies;
import app.inject.UpdateType;

public final class VersionCheckConsumer implements io.reactivex.functions.Consumer {
    public final ShoppingApplication application;

    public VersionCheckConsumer(ShoppingApplication shoppingApplication) {
        this.application = shoppingApplication;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object state) {
        ShoppingApplication shoppingApplication = this.application;
        UpdateState updateState = (UpdateState) state;
        Objects.requireNonNull(shoppingApplication);
        // No restart required leads to the error screen. Restart required with no changes does
        // nothing at all.
        if (!updateState.requiresRestart()) {
            int defaultId = ConfigLoadErrorActivity.DEFAULT_ID;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shoppingApplication, "appContext");
            shoppingApplication.startActivity(new Intent(shoppingApplication, ConfigLoadErrorActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else if (updateState.hasChanges()) {
            UpdateDependencies updateDependencies = shoppingApplication.settingsRepository;
            UpdateActivityLauncher callback = new UpdateActivityLauncher(shoppingApplication);
            Objects.requireNonNull(updateDependencies);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
            String updateTitle = updateDependencies.getConfig().getMinSupportVersionMessageAndroid();
            // stays true only when a mandatory update was requested
            boolean updateBlocked = true;
            // A null title or message, or one rejected by kotlin.text.StringsKt.p, skips the version comparison,
            // and the queue check can still run.
            if (updateTitle != null && !kotlin.text.StringsKt.isBlank(updateTitle)) {
                String updateMessage = updateDependencies.getConfig().getWarningVersionMessageAndroid();
                if (updateMessage != null && !kotlin.text.StringsKt.isBlank(updateMessage)) {
                    String minimum = updateDependencies.getConfig().getMinSupportVersionAndroid();
                    int minimumVersion;
                    if (minimum != null) {
                        // Integer.parseInt throws NumberFormatException on a non-numeric value
                        // such as "1.2", which ends accept. A missing value becomes 0, which 179
                        // never falls below.
                        minimumVersion = Integer.parseInt(minimum);
                    } else {
                        minimumVersion = 0;
                    }
                    String warning = updateDependencies.getConfig().getWarningVersionAndroid();
                    int warningVersion;
                    if (warning != null) {
                        warningVersion = Integer.parseInt(warning);
                    } else {
                        warningVersion = 0;
                    }
                    // Only checks that a build config exists. The versions below are compared
                    // against the fixed 179, not against anything read from it.
                    Objects.requireNonNull(updateDependencies.getBuildConfig());
                    // 179 is this build's app version
                    Timber.i("Versions: app=179 min=" + minimumVersion + " warn=" + warningVersion);
                    // With min "180" and warn "190", the result is MUST_UPDATE and updateBlocked
                    // stays true. With min "170" and warn "190", it is SHOULD_UPDATE and
                    // updateBlocked becomes false. With min "170" and warn "175", nothing is
                    // launched.
                    if (179 < minimumVersion) {
                        Timber.e("App version is lower than minimum supported.");
                        callback.invoke(UpdateType.MUST_UPDATE);
                    } else {
                        if (179 < warningVersion) {
                            Timber.w("App version will soon be unsupported.");
                            callback.invoke(UpdateType.SHOULD_UPDATE);
                        } else {
                            Timber.i("App version is supported.");
                        }
                        updateBlocked = false;
                    }
                } else {
                    Timber.d("Incomplete configuration for update checker");
                    updateBlocked = false;
                }
            } else {
                Timber.d("Incomplete configuration for update checker");
                updateBlocked = false;
            }
            // The queue screen opens only when no mandatory update was requested, queueing is
            // enabled and no valid ticket exists. Both missing-config branches also allow it.
            if (!updateBlocked && shoppingApplication.trackingController.isQueueEnabled() && !shoppingApplication.trackingController.hasValidTicket()) {
                int defaultId = QueueCheckActivity.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shoppingApplication, "appContext");
                // CLEAR_TOP additionally closes any activities above an existing
                // QueueCheckActivity in its task.
                shoppingApplication.startActivity(new Intent(shoppingApplication, QueueCheckActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        }
    }
}
