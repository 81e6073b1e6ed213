/*
 * One class implementing several callback interfaces, where the kind fixed at construction picks
 * the branch each method takes. e maps kinds 0 to 12 to executors or registrar factory results,
 * apply turns objects into byte arrays, and l returns an Integer, while a and c ignore kind.
 * Branches overlap: any kind outside 0 to 12 falls to e's default, and any kind but 18 falls to
 * apply's default, so a kind is meaningful only for the method its caller invokes.
 */
package com.welvivio.yasnomobile.utils;

import androidx.appcompat.widget.n3_2;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import ga.q_2;

import i9.w_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Set;

import oa.f2_2;

public final class SwitchingDispatcher implements db.a_2, h3.n_2, kb.e_2, c8.a_2, ga.e_2, ga.f_2, w_2, r6.d_2 {
    /**
     * Selector read by e, apply and l; it never changes after construction.
     */
    public final int kind;

    public SwitchingDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public List a(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }


    @Override
    public void c(db.c_2 target) {

    }


    @Override
    public Object e(n3_2 container) {
        // Kinds 0 to 2 call get() on ExecutorsRegistrar's a, c and b in that order, and kind 3
        // returns UiExecutor.INSTANCE. Kinds 4 to 12 and the default pass the container to
        // registrar factories.
        switch (kind) {
            case 0: {
                return ExecutorsRegistrar.a.get();
            }
            case 1: {
                return ExecutorsRegistrar.c.get();
            }
            case 2: {
                return ExecutorsRegistrar.b.get();
            }
            case 3: {
                ga.m_2 lazyExecutor = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
            }
            case 4: {
                return TransportRegistrar.a(container);
            }
            case 5: {
                return FirebaseInstallationsRegistrar.a(container);
            }
            case 6: {
                return FirebaseMessagingRegistrar.a(container);
            }
            case 7: {
                Set set = container.d(q_2.a(kb.a_2.class));
                kb.c_2 instance = kb.c_2.b;
                // Double-checked locking on kb.c_2's class ensures a single shared instance is
                // created and stored in kb.c_2.b, even with racing callers.
                if (instance == null) {
                    synchronized (kb.c_2.class) {
                        instance = kb.c_2.b;
                        if (instance == null) {
                            instance = new kb.c_2(0);
                            kb.c_2.b = instance;
                        }
                    }
                }
                return new kb.b_2(set, instance);
            }
            case 8: {
                return FirebaseSessionsRegistrar.e(container);
            }
            case 9: {
                return FirebaseSessionsRegistrar.b(container);
            }
            case 10: {
                return FirebaseSessionsRegistrar.d(container);
            }
            case 11: {
                return FirebaseSessionsRegistrar.f(container);
            }
            case 12: {
                return FirebaseSessionsRegistrar.c(container);
            }
            default: {
                return FirebaseSessionsRegistrar.a(container);
            }
        }
    }


    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 18: {
                ra.a_2 serializer = ra.a_2.b;
                f2_2 value = (f2_2) obj;
                serializer.getClass();
                // The string from pa.a_2.a is encoded as UTF-8 bytes.
                return pa.a_2.a.a(value).getBytes(Charset.forName("UTF-8"));
            }
            default: {
                jb.b_2 report = (jb.b_2) obj;
                // getClass() on a null argument throws NullPointerException, so this call and
                // encoder.getClass() act as null checks.
                report.getClass();
                na.l_2 encoder = ib.o_2.a;
                encoder.getClass();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.k(report, stream);
                } catch (IOException ignored) {
                }
                return stream.toByteArray();
            }
        }
    }


    @Override
    public Object l(c8.g_2 task) {
        // Kind 19 yields 403 and every other kind yields -1.
        switch (kind) {
            case 19: {
                Object value = ib.i_2.c;
                return 403;
            }
            default: {
                Object value = ib.i_2.c;
                return -1;
            }
        }
    }
}
