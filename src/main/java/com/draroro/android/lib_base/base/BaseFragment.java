package com.draroro.android.lib_base.base;

/**
 * Holder of the marker the navigator-style activities implement; the same role as
 * base.event.BaseFragment.Callback.
 */
public final class BaseFragment {
    private BaseFragment() {
    }

    /**
     * Marker interface with no methods.
     */
    public interface Callback {
    }
}
