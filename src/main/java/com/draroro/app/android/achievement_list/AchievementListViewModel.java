/*
 * Loads the loyalty history from the repository and pushes it to the navigator screen, newest
 * first. loadAchievements is the single entry point: refresh and loadMore both call it, so each
 * request fetches the full history again. On a non-empty result, sortAndShow sorts the list in
 * place and, while pageNumber is 1, replaces the shown items. Empty or failed results leave the
 * shown items as they are. Every callback path sets loading false and calls finishLoading, so the
 * list's spinners stop.
 */
package com.draroro.app.android.achievement_list;

import androidx.lifecycle.MutableLiveData;

import com.zenmemex.android.module_base.model.achievement.Achievement;
import com.zenmemex.android.module_base.model.achievement.AchievementDataSource;
import com.zenmemex.android.module_base.model.achievement.AchievementRepository;
import com.draroro.android.lib_base.base.event.BaseViewModel;
import com.draroro.android.lib_base.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AchievementListViewModel extends BaseViewModel<AchievementListNavigator> {
    private List<Achievement> achievements;
    private AchievementRepository repository;
    private int pageNumber = 1;
    private MutableLiveData<Boolean> hasData = new MutableLiveData<>();

    public AchievementListViewModel(AchievementRepository achievementRepository) {
        this.achievements = new ArrayList();
        this.repository = achievementRepository;
        // Starts as loading with hasData true, so an empty state is only reported after a response
        // comes back empty.
        getLoading().setValue(true);
        getHasData().setValue(true);
    }

    public MutableLiveData<Boolean> getHasData() {
        return this.hasData;
    }

    public void loadMore() {
        loadAchievements();
    }

    public void refresh() {
        loadAchievements();
    }

    public void onBackClicked() {
        getData().closeScreen();
    }

    public void loadAchievements() {
        this.repository.getLoyaltyHistory(new AchievementDataSource.LoadAchievementDatumCallback() {
            @Override
            public void onAchievementsLoaded(List<Achievement> list) {
                // Null or empty results set hasData false without touching the adapter, so the
                // previously shown list stays on screen.
                if (list == null || list.size() <= 0) {
                    AchievementListViewModel.this.getHasData().setValue(false);
                    AchievementListViewModel.this.getLoading().setValue(false);
                } else {
                    AchievementListViewModel.this.achievements.clear();
                    AchievementListViewModel.this.sortAndShow(list);
                    AchievementListViewModel.this.getHasData().setValue(true);
                    AchievementListViewModel.this.getLoading().setValue(false);
                }
                // getData() is the navigator registered through setData, so it must be set before
                // any response arrives.
                AchievementListViewModel.this.getData().finishLoading();
            }

            @Override
            public void onDataNotAvailable() {
                AchievementListViewModel.this.getData().finishLoading();
                AchievementListViewModel.this.getLoading().setValue(false);
            }
        });
    }

    public void sortAndShow(List<Achievement> list) {
        // Newest first
        Collections.sort(list, new Comparator<Achievement>() {
            @Override
            public int compare(Achievement achievement, Achievement achievement2) {
                return achievement2.getCreatedAt().compareTo(achievement.getCreatedAt());
            }
        });
        // These repeat what the success branch sets, so a direct call to sortAndShow still ends
        // loading and reports data.
        getHasData().setValue(true);
        getLoading().setValue(false);
        LogUtil.info("Size", "" + list.size());
        // Later pages are appended, the first page replaces the list
        if (this.pageNumber > 1) {
            ((AchievementListNavigator) getData()).appendAchievements(list);
        } else {
            ((AchievementListNavigator) getData()).showAchievements(list);
        }
    }
}
