package com.zenmemex.android.module_base.model.reset_password;

/**
 * Answer of POST /forgot-password.
 */
public class ResetPassword {
}
