package com.draroro.android.module_report;

/**
 * Binding variable ids of this module, equal to the app-wide table (com.draroro.tymonlibrary.BR).
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 47;
}
