/*
 * Callbacks the network info view model uses to drive its screen: the save request, close, and the
 * save outcome.
 */
package com.zenmemex.network.module_sharenetwork.netinfo;

public interface NetworkInfoNavigator {
    void onSaveClicked();
    void onClose();
    void onSaveSuccess();
    void onSaveFailure();
}
