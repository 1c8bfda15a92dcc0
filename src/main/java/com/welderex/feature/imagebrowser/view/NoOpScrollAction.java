package com.welderex.feature.imagebrowser.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared do-nothing default for ImageListView's scroll action. invoke() does nothing but return Unit.
 */
final class NoOpScrollAction extends Lambda implements Function0 {
    public static final NoOpScrollAction INSTANCE = new NoOpScrollAction();

    NoOpScrollAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
