package com.zenmemex.android.module_base.model.auth.activation;

/**
 * Answer of POST /code/verify.
 */
public class Activation {
}
