// Stand-in for androidx.hilt:hilt-work's WorkerAssistedFactory: builds one worker type from the run-time Context and WorkerParameters.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** The app's factories return ListenableWorker, so create is declared with that type. */
public interface WorkerAssistedFactory<T extends ListenableWorker> {
    ListenableWorker create(Context context, WorkerParameters workerParameters);
}
