/*
 * Empty callback type that the leaderboard view model holds as its navigator.
 */
package com.draroro.app.android.leaderboard;

public interface LeaderBoardNavigator {
}
