package app.feature.settings.developer;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

/**
 * Restarts the app: starts the given intent in a new task, then ends this process, so that the app
 * comes back with its dependency graph built afresh (for example after the server setting changed).
 */
public final class RestartRunnable implements Runnable {
    public final Context context;
    public final Intent intent;

    public RestartRunnable(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        context.startActivity(intent);
        Process.killProcess(Process.myPid());
    }
}
