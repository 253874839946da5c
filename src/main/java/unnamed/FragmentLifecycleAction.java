/*
 * Single-argument callback over a Fragment whose behaviour is fixed by the id given at
 * construction. With id 0 it refreshes the MainActivity toolbar. With id 1 it removes the
 * Disposable stored for that fragment in the activity's map and disposes it. Any other id throws a
 * NullPointerException when invoked.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.renmero.mobile.android.feature.main.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentLifecycleAction extends Lambda<Unit> implements Function1<Fragment, Unit> {

    public final int getCollectionSizeOrDefault;
    /**
     * Must be a MainActivity, because every branch casts it.
     */
    public final Object schedulers;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Fragment fragment) {
        switch (this.getCollectionSizeOrDefault) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "it");
                MainActivity.Companion companion = MainActivity.Companion;
                ((MainActivity) this.schedulers).setupToolbar();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                io.reactivex.disposables.Disposable disposable = ((MainActivity) this.schedulers).getDisposables().remove(fragment);
                // A fragment with no stored disposable is ignored, so a repeated call for the same
                // fragment does nothing.
                if (disposable != null) {
                    disposable.dispose();
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public FragmentLifecycleAction(int id, Object activity) {
        // Arity 1, matching Function1.
        super(1);
        this.getCollectionSizeOrDefault = id;
        this.schedulers = activity;
    }
}
