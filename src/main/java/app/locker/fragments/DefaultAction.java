/*
 * Stateless action whose invoke returns the shared value kc.m_2.a; INSTANCE lets callers reuse one
 * object.
 */
package app.locker.fragments;

/** Action that does nothing. */
public final class DefaultAction extends xc.j_2 implements wc.a_2 {
    public static final DefaultAction INSTANCE = new DefaultAction();

    public DefaultAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kc.m_2.a;
    }
}
