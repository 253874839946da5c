/*
 * Zero-argument callback that calls FavoritesFragment.navigateToNorvoLix on the fragment it holds
 * and returns Unit.
 */
package unnamed;

import com.renmero.mobile.android.feature.favorites.ui.FavoritesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FavoritesRefreshAction extends Lambda implements Function0 {
    public final int branch;
    public final Object target;

    public FavoritesRefreshAction(int i, Object obj) {
        super(0);
        this.branch = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Branches 0 and 1 do exactly the same thing. The only other outcome is a value outside
        // them, which throws a NullPointerException.
        switch (this.branch) {
            case 0:
                FavoritesFragment.navigateToNorvoLix((FavoritesFragment) this.target);
                return unit;
            case 1:
                FavoritesFragment.navigateToNorvoLix((FavoritesFragment) this.target);
                return unit;
            default:
                throw null;
        }
    }
}
