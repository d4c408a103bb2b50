/*
 * Callbacks from the achievement list view model to its screen: replace, append, stop loading
 * indicators, close.
 */
package com.draroro.app.android.achievement_list;

import com.zenmemex.android.module_base.model.achievement.Achievement;

import java.util.List;

public interface AchievementListNavigator {
    void appendAchievements(List<Achievement> list);

    void closeScreen();

    void finishLoading();

    void showAchievements(List<Achievement> list);
}
