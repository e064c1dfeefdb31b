/*
 * Deferred task that chooses its work from kind when run() is called. Kind 0 passes the argument
 * to AppsStatsFragment.runProgressTick. Kind 1 adds a task to an r object while holding its lock.
 * Any other kind runs a Runnable and reports the outcome to a completer. Target and argument must
 * match their kind, or run() throws ClassCastException.
 */
package com.android.phonecleaner.ui.appStats;

import aa.r;

import ba.l_2;
import ba.l_2$a;

import xc.t_2;

// Runs one of several deferred actions, selected by kind.
public final class DispatchRunnable implements java.lang.Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;


    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AppsStatsFragment fragment = (AppsStatsFragment) this.target;
                t_2 progress = (t_2) this.argument;
                AppsStatsFragment.runProgressTick(fragment, progress);
                break;
            }
            case 1: {
              r providerSet = (r) this.target;
                ya.b_2 task = (ya.b_2) this.argument;
                // The null check on b and the add both run under the set's lock, so no one can set
                // b between them. While b is null, the task is stored unevaluated in a; once b is
                // set, task.get() is called and its result goes into b.
                synchronized (providerSet) {
                    if (providerSet.b == null) {
                        providerSet.a.add(task);
                    } else {
                        providerSet.b.add(task.get());
                    }
                }
                break;
            }
            default: {
                Runnable command = (Runnable) this.target;
                l_2.b_2 completer = (l_2.b_2) this.argument;
                // Only Exception is caught, so an Error thrown by the command escapes without the
                // completer hearing of it. On success, u.a_2.j runs only if u.a_2.A.b returns true
                // for the future.
                try {
                    command.run();
                    l_2 future = ((l_2$a) completer).this$0;
                    Object value = u.a_2.B;
                    if (u.a_2.A.b(future, null, value)) {
                        u.a_2.j(future);
                    }
                } catch (Exception e) {
                    ((l_2$a) completer).a(e);
                }
            }
        }
    }

    public DispatchRunnable(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
