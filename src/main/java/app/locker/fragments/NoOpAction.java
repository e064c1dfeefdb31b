package app.locker.fragments;

/** Action that does nothing. */
public final class NoOpAction extends xc.j_2 implements wc.a_2 {
    /**
     * Shared single instance; invoking it has no side effects.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kc.m_2.a;
    }
}
