/*
 * Casts its one argument to Boolean and unboxes it, then returns m_2.a; a null or non-Boolean
 * argument throws.
 */
package com.ixvolix.locker.ui;

import kc.m_2;

import wc.l_2;

public final class NoopBooleanConsumer extends xc.j_2 implements l_2 {
    public static final NoopBooleanConsumer INSTANCE = new NoopBooleanConsumer();

    public NoopBooleanConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        return m_2.a;
    }
}
