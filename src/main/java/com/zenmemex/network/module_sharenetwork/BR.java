package com.zenmemex.network.module_sharenetwork;

/**
 * This module's binding variables, numbered as in the app-wide table com.draroro.tymonlibrary.BR;
 * networkInfoViewModel and serverProvidersViewModel take that table's networkInfo and
 * serverProvider.
 */
public class BR {
  public static final int _all = com.draroro.tymonlibrary.BR._all;

  public static final int networkInfoViewModel = com.draroro.tymonlibrary.BR.networkInfo;

  public static final int server = com.draroro.tymonlibrary.BR.server;

  public static final int serverProvidersViewModel = com.draroro.tymonlibrary.BR.serverProvider;

  public static final int viewModel = com.draroro.tymonlibrary.BR.viewModel;
}
