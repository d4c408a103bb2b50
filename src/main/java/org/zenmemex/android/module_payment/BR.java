package org.zenmemex.android.module_payment;

/**
 * This module's binding variable ids, the numbers of the app-wide table com.draroro.tymonlibrary.BR
 * (paymentViewModel is its "payment", purchaseDialogViewModel its "purchaseDialog").
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 4;

  public static final int paymentViewModel = 16;

  public static final int plan = 17;

  public static final int purchaseDialogViewModel = 19;
}
