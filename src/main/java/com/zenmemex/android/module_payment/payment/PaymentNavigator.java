/*
 * Actions the payment view model asks its activity to carry out.
 */
package com.zenmemex.android.module_payment.payment;

public interface PaymentNavigator {
    void close();

    void navigateToStatus();
}
