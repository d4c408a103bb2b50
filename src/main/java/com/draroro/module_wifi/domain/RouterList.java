/*
 * Wraps a mutable list of RouterInfo entries, which starts empty.
 */
package com.draroro.module_wifi.domain;

import java.util.ArrayList;
import java.util.List;

public class RouterList {
    public List<RouterInfo> routers = new ArrayList<>();
}
