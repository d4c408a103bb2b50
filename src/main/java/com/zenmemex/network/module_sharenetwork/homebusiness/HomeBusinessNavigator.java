package com.zenmemex.network.module_sharenetwork.homebusiness;

/**
 * Lets the view model hand the continue click to the share form.
 */
public interface HomeBusinessNavigator {
    void onContinueClicked();
}
