/*
 * Shared zero-argument Kotlin function that returns Unit and has no effect; INSTANCE avoids
 * allocating a new object per use.
 */
package app.locker.fragments;

/** Action that does nothing. */
public final class NoOpAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
