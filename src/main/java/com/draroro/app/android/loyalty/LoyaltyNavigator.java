package com.draroro.app.android.loyalty;

import java.util.List;

/**
 * Callbacks the loyalty view model uses to update and leave the loyalty screen.
 */
public interface LoyaltyNavigator {
    void showHistory(List<LoyaltyHistory> history);

    void showInvite();

    void close();
}
