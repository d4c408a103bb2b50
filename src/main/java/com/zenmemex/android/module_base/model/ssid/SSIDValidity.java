package com.zenmemex.android.module_base.model.ssid;

/**
 * Answer of GET /ssids/check-validity.
 */
public class SSIDValidity {
}
