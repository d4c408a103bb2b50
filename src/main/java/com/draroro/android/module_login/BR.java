/*
 * Declares the binding variable ids this module's layouts refer to, each one aliasing an entry in
 * the shared table so that both names carry the same number.
 */
package com.draroro.android.module_login;

/**
 * This module's binding ids: the app-wide table's (com.draroro.tymonlibrary.BR) numbers, under the
 * names the module's screens use (loginViewModel = auth, emailViewModel = email, ...).
 */
public class BR {
  /**
   * The _all id, used to signal a change to every bound variable at once.
   */
  public static final int _all = com.draroro.tymonlibrary.BR._all;

  public static final int emailTextWatcher = com.draroro.tymonlibrary.BR.emailTextWatcher;

  /**
   * Setting a variable under this name or under the shared email name reaches the same binding
   * slot, since the numbers are equal.
   */
  public static final int emailViewModel = com.draroro.tymonlibrary.BR.email;

  public static final int loginViewModel = com.draroro.tymonlibrary.BR.auth;

  public static final int passwordTextWatcher = com.draroro.tymonlibrary.BR.passwordTextWatcher;

  public static final int registerViewModel = com.draroro.tymonlibrary.BR.register;

  /**
   * Matches the shared singleParam entry, not an entry named singleField.
   */
  public static final int singleField = com.draroro.tymonlibrary.BR.singleParam;

  public static final int trialViewModel = com.draroro.tymonlibrary.BR.trial;

  public static final int updateProfileViewModel = com.draroro.tymonlibrary.BR.update;

  public static final int user = com.draroro.tymonlibrary.BR.user;

  public static final int viewModel = com.draroro.tymonlibrary.BR.viewModel;
}
