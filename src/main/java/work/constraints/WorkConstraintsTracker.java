/*
 * Keeps a fixed array of seven controllers and one lock object c that guards all three methods.
 * a(id) returns false when some controller holds a non-null state that its c(state) accepts and
 * whose set a contains the id, logging which one matched. b(ids) runs three passes: it clears each
 * controller's d field and calls e(null, state), passes every controller the new ids, then sets d
 * to this tracker and calls e(this, state). c() empties every non-empty id set and removes that
 * controller from its tracker's set, calling d() on the tracker once the set is empty.
 */
package work.constraints;

import android.content.Context;

import j2.k_2;

import java.util.Collection;

import work.constraints.c_2;

import app.work.constraints.a_2;
import app.work.constraints.b_2;
import app.work.constraints.d_2;
import app.work.constraints.e_2;
import app.work.constraints.f_2;
import app.work.constraints.g_2;
import app.work.constraints.h_2;

public final class WorkConstraintsTracker implements p2.c_2.a_2 {

    /**
     * Log tag used in the message that a() writes when work is constrained.
     */
    public static final String d = k_2.e("WorkConstraintsTracker");
    public final p2.c_2<?>[] b;
    public final Object c;
    public final c_2 a;

    public WorkConstraintsTracker(Context context, v2.a_2 taskExecutor, c_2 callback) {
        // The controllers get the application context rather than the passed one.
        Context appContext = context.getApplicationContext();
        this.a = callback;
        b = new p2.c_2[]{
                new a_2(appContext, taskExecutor),
                new b_2(appContext, taskExecutor),
                new h_2(appContext, taskExecutor),
                new d_2(appContext, taskExecutor),
                new g_2(appContext, taskExecutor),
                new f_2(appContext, taskExecutor),
                new e_2(appContext, taskExecutor)
        };
        // Lock shared by a(), b() and c(), so id sets and d fields are not changed while a() reads
        // them.
        c = new Object();
    }

    // Returns false as soon as one controller constrains the given work
    public final boolean a(String workSpecId) {
        synchronized (c) {
            for (p2.c_2 constraintController : b) {
                Object state = constraintController.b;
                // The null test comes first, so c(state) is never called while a controller has no
                // state yet.
                if (state != null && constraintController.c(state) && constraintController.a.contains(workSpecId)) {
                    k_2.c().a(d, String.format("Work " + "%s constrained by %s", workSpecId,
                            constraintController.getClass().getSimpleName()));
                    return false;
                }
            }
        }
        return true;
    }

    public final void b(Collection allWorkSpecIds) {
        synchronized (c) {
            for (p2.c_2 controller : b) {
                // All controllers are detached before any receives new ids, so none reports to
                // this tracker while the ids are being replaced.
                if (controller.d != null) {
                    controller.d = null;
                    controller.e(null, controller.b);
                }
            }
            for (p2.c_2<?> controller : b) {
                controller.d(allWorkSpecIds);
            }
            for (p2.c_2 controller : b) {
                // Checks identity so that a controller already attached to this tracker does not
                // get a second e(this, state) call.
                if (controller.d != this) {
                    controller.d = this;
                    controller.e(this, controller.b);
                }
            }
        }
    }

    public final void c() {
        synchronized (c) {
            for (p2.c_2 controller : b) {
                if (!controller.a.isEmpty()) {
                    controller.a.clear();
                    q2.d_2 tracker = controller.c;
                    synchronized (tracker.c) {
                        // d() runs only when this removal succeeded and left the set empty, i.e.
                        // when the last controller is removed. The tracker's lock is taken inside
                        // c, always in that order.
                        if (tracker.d.remove(controller) && tracker.d.isEmpty()) {
                            tracker.d();
                        }
                    }
                }
            }
        }
    }
}
