/*
 * Holds the loyalty screen's state: the user name, read once from preferences in the constructor,
 * and a points total that starts at "0". loadHistory asks the repository for achievements, sorts
 * them newest first by creation string, sums their points into points and hands the rows to the
 * navigator. Each click handler either opens a screen through RouterUtils or calls back into the
 * navigator, so onBackClick and onInviteClick need a navigator attached.
 */
package com.draroro.app.android.loyalty;

import android.view.View;

import androidx.databinding.ObservableField;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.zenmemex.android.module_base.model.achievement.Achievement;
import com.zenmemex.android.module_base.model.achievement.AchievementDataSource;
import com.zenmemex.android.module_base.model.achievement.AchievementRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Loyalty screen: the user's points (the sum of the loyalty history), the history newest first,
 * and the ways on to the loyalty screens.
 */
public class LoyaltyViewModel extends BaseViewModel<AppPreferencesHelper, LoyaltyNavigator> {
    /**
     * These way keys reach RouterUtils.openLoyaltyDialog through onWayClick. The binding maps each
     * earn icon to one of them.
     */
    public static final String WAY_NETWORK = "network";
    public static final String WAY_STEPS = "steps";
    public static final String WAY_INVITE = "invite";
    public static final String WAY_AD = "ad";

    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> points = new ObservableField<>("0");
    private final AchievementRepository repository;

    public LoyaltyViewModel(AppPreferencesHelper dataManager, AchievementRepository repository) {
        super(dataManager);
        this.repository = repository;
        userName.set(dataManager.getCurrentUserName());
    }

    public void loadHistory() {
        repository.getLoyaltyHistory(new AchievementDataSource.LoadAchievementDatumCallback() {
            @Override
            public void onAchievementsLoaded(List<Achievement> list) {
                // Sorts a copy, so the list the repository handed over keeps its order.
                List<Achievement> sorted = new ArrayList<>(list);
                Collections.sort(sorted, new Comparator<Achievement>() {
                    @Override
                    public int compare(Achievement achievement, Achievement achievement2) {
                        // The arguments are swapped, so the order is descending by string: stamps
                        // "b" and "a" come out as "b" first.
                        return achievement2.getCreatedAt().compareTo(achievement.getCreatedAt());
                    }
                });
                // total is the sum over every returned achievement. An empty list sets points back
                // to "0" and shows no rows.
                int total = 0;
                List<LoyaltyHistory> history = new ArrayList<>();
                for (Achievement achievement : sorted) {
                    total += achievement.getPoints();
                    history.add(new LoyaltyHistory(achievement));
                }
                points.set(String.valueOf(total));
                // points is set even when no navigator is attached; only the handing-on of rows is
                // skipped.
                if (getNavigator() != null) {
                    getNavigator().showHistory(history);
                }
            }

            // On failure, points and the shown history keep their previous values.
            @Override
            public void onDataNotAvailable() {
            }
        });
    }

    public void onBackClick() {
        getNavigator().close();
    }

    /**
     * When the call comes from the binding, type is one of the WAY_ keys above.
     */
    public void onWayClick(View view, String type) {
        RouterUtils.openLoyaltyDialog(view, type);
    }

    public void onAchievementsClick() {
        RouterUtils.openAchievements();
    }

    public void onLeaderboardClick() {
        RouterUtils.openLeaderboard();
    }

    public void onConvertClick() {
        RouterUtils.openConvert();
    }

    public void onTransferClick() {
        RouterUtils.openTransfer();
    }

    public void onInviteClick() {
        getNavigator().showInvite();
    }
}
