/*
 * One-argument Kotlin callback that discards its input and returns Unit.
 */
package app.locker.fragments;

/** Callback that ignores its boolean argument. */
public final class IgnoreBooleanAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreBooleanAction INSTANCE = new IgnoreBooleanAction();

    public IgnoreBooleanAction() {
        super(1);
    }

    /**
     * The argument is unboxed as a Boolean, so null or a non-Boolean value throws instead of being
     * ignored.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}
