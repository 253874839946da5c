/*
 * Completion callback that does nothing, used when the result of a Completable is not needed.
 */
package app.reauth;

public final class EmptyAction implements io.reactivex.functions.Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final void run() {
    }
}
