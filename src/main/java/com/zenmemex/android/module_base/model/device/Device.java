package com.zenmemex.android.module_base.model.device;

/**
 * A device the server recorded (POST /devices, /code/bind).
 */
public class Device {
}
