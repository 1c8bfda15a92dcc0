package com.welderex.feature.imagebrowser.view;

import h.b0.c.k_2;
import h.v;

/**
 * Shared do-nothing default for ImageListView's scroll action. b() only calls the empty invoke().
 */
final class NoOpScrollAction extends k_2 implements h.b0.b.a {
    public static final NoOpScrollAction INSTANCE = new NoOpScrollAction();

    NoOpScrollAction() {
        super(0);
    }

    @Override
    public Object b() {
        this.invoke();
        return v.a;
    }

    public final void invoke() {
    }
}
