/*
 * Abstract base for notification styles that also implements e0_2 and x0_2; subclasses supply
 * apply and styleName, which NotificationBuilder.build calls. The owner field is set by a
 * constructor or replaced by NotificationBuilder.setStyle, and some methods cast it to one fixed
 * type.
 */
package app.notification;

import K0.c0_2;
import K0.e0_2;
import K0.s0_2;
import K0.t0_2;

import android.content.Context;

import j2.T_2;
import j2.m0_2;
import j2.o0_2;
import j2.x0_2;

import java.util.LinkedHashMap;

public abstract class NotificationStyle implements e0_2, x0_2 {
    // Its type depends on the constructor that was used
    public Object owner;

    public abstract void apply(BuilderAccessor builderAccessor);

    public abstract String styleName();

    @Override
    public T_2 x() {
        throw null;
    }

    @Override
    public Context c() {
        throw null;
    }

    @Override
    public K2.e_2 L() {
        throw null;
    }

    @Override
    public m0_2 P() {
        throw null;
    }

    @Override
    public W1.a_2 A() {
        throw null;
    }

    @Override
    public void h(c0_2 event) {
        Q(event);
    }

    public boolean isCurrentWindowLive() {
        t0_2 current = v();
        // Returns false without calling m when p() is true; owner is cast to s0_2, so this needs
        // the int constructor with a value other than 4, and an owner not since replaced by
        // setStyle.
        return !current.p() && current.m(F(), (s0_2) this.owner, 0L).h;
    }

    public boolean isFlagSet(int i) {
        return O().a.a.get(i);
    }

    @Override
    public void E(c0_2 event) {
        k(event);
    }

    public void resetSession() {
        // Casts owner to o0_2, so only instances built with the o0_2 constructor can call this;
        // the component goes through o0_2.h before V() is called on it.
        m0_2 component = ((o0_2) this.owner).v;
        o0_2.h(component);
        component.V();
    }

    public NotificationStyle(int i) {
        // Any int except 4 gives an s0_2 owner and 4 gives an empty LinkedHashMap; the no-argument
        // constructor leaves owner null.
        if (i != 4) {
            this.owner = new s0_2();
        } else {
            this.owner = new LinkedHashMap();
        }
    }

    public NotificationStyle() {
    }

    public NotificationStyle(o0_2 appMeasurement) {
        S1.v_2.g(appMeasurement);
        this.owner = appMeasurement;
    }

    public NotificationStyle(Q0.v_2 owner) {
        this.owner = owner;
    }
}
