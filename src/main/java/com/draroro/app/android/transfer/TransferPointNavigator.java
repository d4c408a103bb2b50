package com.draroro.app.android.transfer;

/**
 * Declares no callbacks; it only fixes the navigator type the transfer view model holds.
 */
public interface TransferPointNavigator {
}
