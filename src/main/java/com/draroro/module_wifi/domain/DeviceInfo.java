/*
 * Declares an empty type with no fields or methods.
 */
package com.draroro.module_wifi.domain;

public class DeviceInfo {}
