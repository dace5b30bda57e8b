/*
 * consume casts the item to cl1 and returns without using it, so a non-cl1 item throws
 * ClassCastException. mode is 0 from the no-argument constructor and 1 from the int one, whose
 * value is ignored; both modes behave the same.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements an0 {
    public final int mode;

    public ll1() {
        mode = 0;
    }

    public ll1(int i) {
        mode = 1;
    }

    @Override
    public final void consume(Object item) {
        switch (mode) {
            case 0: {
                cl1 event = (cl1) item;
                return;
            }
            default: {
                cl1 event = (cl1) item;
                return;
            }
        }
    }
}
