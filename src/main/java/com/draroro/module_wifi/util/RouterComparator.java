/*
 * Orders RouterInfo objects by ascending sortKey, using Integer.compare so large keys cannot
 * overflow as subtraction would; both arguments are cast, so only RouterInfo may be compared.
 */
package com.draroro.module_wifi.util;

import com.draroro.module_wifi.domain.RouterInfo;

import java.util.Comparator;

public class RouterComparator implements Comparator<Object> {
    private int compareInts(Integer x, Integer y) {
        return Integer.compare(x, y);
    }

    @Override
    public int compare(Object first, Object second) {
        return compareInts(((RouterInfo) first).sortKey, ((RouterInfo) second).sortKey);
    }
}
