package com.draroro.module_wifi;

/**
 * Binding variable ids of this module's layouts; each equals com.draroro.tymonlibrary.BR's id of
 * the same name. network is this module's own.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 4;

  public static final int connection = 25;

  public static final int network = 61;

  public static final int position = 10;

  public static final int ssid = 7;

  public static final int viewModel = 47;
}
