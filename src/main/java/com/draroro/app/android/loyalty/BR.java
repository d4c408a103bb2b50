/*
 * Gives this module's screens their binding ids by copying each number from
 * com.draroro.tymonlibrary.BR. An id used here and the same-named id in that library therefore
 * always refer to the same binding variable.
 */
package com.draroro.app.android.loyalty;

/**
 * This module's binding ids: the app-wide table's (com.draroro.tymonlibrary.BR) numbers, under the
 * names the module's screens use (item = achievement).
 */
public class BR {
  /**
   * _all is the id that the data binding library uses to mean that every property changed.
   */
  public static final int _all = com.draroro.tymonlibrary.BR._all;

  public static final int achievement = com.draroro.tymonlibrary.BR.achievement;

  public static final int achievementViewModel = com.draroro.tymonlibrary.BR.achievementViewModel;

  public static final int adapter = com.draroro.tymonlibrary.BR.adapter;

  public static final int convertCash = com.draroro.tymonlibrary.BR.convertCash;

  public static final int handler = com.draroro.tymonlibrary.BR.handler;

  public static final int historyAdapter = com.draroro.tymonlibrary.BR.historyAdapter;

  public static final int leaderboard = com.draroro.tymonlibrary.BR.leaderboard;

  public static final int loyalty = com.draroro.tymonlibrary.BR.loyalty;

  public static final int loyaltyDialog = com.draroro.tymonlibrary.BR.loyaltyDialog;

  public static final int loyaltyHistory = com.draroro.tymonlibrary.BR.loyaltyHistory;

  public static final int manager = com.draroro.tymonlibrary.BR.manager;

  public static final int position = com.draroro.tymonlibrary.BR.position;

  public static final int transferPoints = com.draroro.tymonlibrary.BR.transferPoints;

  public static final int user = com.draroro.tymonlibrary.BR.user;

  public static final int viewModel = com.draroro.tymonlibrary.BR.viewModel;

  /**
   * item is not an entry of its own. It equals achievement, so setVariable with item and
   * setVariable with achievement set the same variable.
   */
  public static final int item = com.draroro.tymonlibrary.BR.achievement;
}
