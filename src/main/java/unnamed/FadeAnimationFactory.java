/*
 * Supplies a full fade-in (id 0) or full fade-out (id 1) Animation as a no-argument function,
 * loaded from resources with the Context held in target. Each call loads a new Animation instance.
 * Any other id throws a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.morrisons.atm.mobile.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FadeAnimationFactory extends Lambda<Animation> implements Function0<Animation> {
    // Selects which of the merged lambda bodies this instance runs.
    public final int id;
    /**
     * Must be a Context; it is cast on every call, so a wrong type fails only when the function is
     * invoked.
     */
    public final Object target;

    public FadeAnimationFactory(int id, Object target) {
        super(0);
        this.id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Animation invoke() {
        if (id == 0) {
            return AnimationUtils.loadAnimation((Context) this.target, R.anim.full_fade_in);
        }
        if (id == 1) {
            return AnimationUtils.loadAnimation((Context) this.target, R.anim.full_fade_out);
        }
        throw null;
    }
}
