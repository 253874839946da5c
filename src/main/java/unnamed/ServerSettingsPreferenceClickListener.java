/*
 * Handles three preference clicks on the server settings screen, chosen by id. Id 0 resets the
 * selection to the default environment. Id 1 applies the selected server, clears the local session
 * and fires an event. Id 2 opens a test dialog for the selected URL. Every branch returns true, so
 * each click counts as handled.
 */
package unnamed;

import android.os.Bundle;

import androidx.preference.Preference;

import com.renmero.mobile.android.feature.settings.developer.server.ServerSettingsFragment;

import app.common.viewmodel.Event;
import app.server.environment.ServerEnvironment;
import app.server.environment.ServerSettings;
import app.servertest.ServerTestDialog;
import app.session.LogoutManager;
import app.settings.developer.state.ServerSettingsViewModel;
import app.ui.CrashReporter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ServerSettingsPreferenceClickListener implements Preference.OnPreferenceClickListener {
    // Selects which of the merged listener bodies this instance runs.
    public final int id;
    public final Object target;
    /**
     * Used only by id 2, where it must be the ServerSettingsViewModel.State whose selected server
     * URL is tested.
     */
    public final Object extra;

    public ServerSettingsPreferenceClickListener(int i, Object obj, Object obj2) {
        this.id = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        int i = this.id;
        if (i == 0) {
            ServerSettingsFragment serverSettingsFragment = (ServerSettingsFragment) this.target;
            int i2 = ServerSettingsFragment.defaultIndex;
            ServerSettingsViewModel viewModel = serverSettingsFragment.getViewModel();
            ServerEnvironment serverEnvironment = viewModel.serverSettings.defaultEnvironment;
            // With no default environment the click does nothing, and the current selection stays
            // as it was.
            if (serverEnvironment != null) {
                viewModel.selectedServer = new ServerSettingsViewModel.SelectedServer(serverEnvironment.getName(), serverEnvironment.getUrl(), serverEnvironment.isCustomUrl(), serverEnvironment);
                viewModel.updateState();
            }
        } else if (i == 1) {
            ServerSettingsFragment serverSettingsFragment2 = (ServerSettingsFragment) this.target;
            int i3 = ServerSettingsFragment.defaultIndex;
            ServerSettingsViewModel viewModel2 = serverSettingsFragment2.getViewModel();
            ServerSettingsViewModel.SelectedServer selectedServer = viewModel2.selectedServer;
            // A custom URL is written into the environment first, so the name stored below refers
            // to an environment that carries the edited URL.
            if (selectedServer.customUrl) {
                selectedServer.serverEnvironment.setUrl(selectedServer.url);
            }
            ServerSettings serverSettings = viewModel2.serverSettings;
            ServerEnvironment serverEnvironment2 = viewModel2.selectedServer.serverEnvironment;
            // The name is written while holding the serverSettings lock; a null environment stores
            // a null name.
            synchronized (serverSettings) {
                serverSettings.preferences.setSelectedServerName(serverEnvironment2 != null ? serverEnvironment2.getName() : null);
            }
            LogoutManager logoutManager = viewModel2.logoutActions;
            CrashReporter crashReporter = logoutManager.crashlyticsUtil;
            // Crash reports get the placeholder user id only when the reporter is enabled.
            if (crashReporter.enabled) {
                crashReporter.crashlytics.setUserId("not-logged-in-user");
            }
            logoutManager.cookieManagerCompat.clearCookies();
            // clear runs before restoreDefaults, so the store ends up holding only its defaults.
            logoutManager.preferenceStore.clear();
            logoutManager.preferenceStore.restoreDefaults();
            // The Unit event carries no data; observers react only to its arrival.
            viewModel2.events.setValue(new Event<>(Unit.INSTANCE));
        } else if (i == 2) {
            String url = ((ServerSettingsViewModel.State) this.extra).selectedServer.url;
            Intrinsics.e(url, "url");
            ServerTestDialog serverTestDialog = new ServerTestDialog();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            serverTestDialog.setArguments(bundle);
            // The URL reaches the dialog through its arguments Bundle under the key url, and the
            // dialog is shown on the parent fragment manager with the tag test.
            serverTestDialog.show(((ServerSettingsFragment) this.target).getParentFragmentManager(), "test");
        } else {
            throw null;
        }
        return true;
    }
}
