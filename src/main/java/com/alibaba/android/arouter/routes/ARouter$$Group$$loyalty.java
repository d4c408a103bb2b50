/*
 * Fills the router's atlas with the six loyalty-group activity routes. The router reaches this
 * class through the "loyalty" entry that the loyalty root class writes, then calls loadInto to
 * learn each path's target. Every entry is built the same way and differs only in its path and
 * activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draroro.app.android.achievement_list.AchievementListActivity;
import com.draroro.app.android.convert.ConvertCashActivity;
import com.draroro.app.android.leaderboard.LeaderBoardActivity;
import com.draroro.app.android.loyalty.LoyaltyActivity;
import com.draroro.app.android.popup.LoyaltyDialogActivity;
import com.draroro.app.android.transfer.TransferPointsActivity;

import java.util.Map;

public class ARouter$$Group$$loyalty implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path name need not match the class name: /loyalty/AchievementActivity opens
    // AchievementListActivity, so callers must use the key exactly as written here.
    atlas.put("/loyalty/AchievementActivity", RouteMeta.build(RouteType.ACTIVITY, AchievementListActivity.class, "/loyalty/achievementactivity", "loyalty", null, -1, Integer.MIN_VALUE));
    atlas.put("/loyalty/ConvertActivity", RouteMeta.build(RouteType.ACTIVITY, ConvertCashActivity.class, "/loyalty/convertactivity", "loyalty", null, -1, Integer.MIN_VALUE));
    // Map.put replaces any earlier value for the same key, so a path repeated here or in another
    // group would keep only the last entry put.
    atlas.put("/loyalty/DialogActivity", RouteMeta.build(RouteType.ACTIVITY, LoyaltyDialogActivity.class, "/loyalty/dialogactivity", "loyalty", null, -1, Integer.MIN_VALUE));
    atlas.put("/loyalty/LeaderboardActivity", RouteMeta.build(RouteType.ACTIVITY, LeaderBoardActivity.class, "/loyalty/leaderboardactivity", "loyalty", null, -1, Integer.MIN_VALUE));
    atlas.put("/loyalty/LoyaltyActivity", RouteMeta.build(RouteType.ACTIVITY, LoyaltyActivity.class, "/loyalty/loyaltyactivity", "loyalty", null, -1, Integer.MIN_VALUE));
    // None of these routes declares typed arguments: the fifth argument is null, and -1 and
    // Integer.MIN_VALUE are passed the same way for each entry.
    atlas.put("/loyalty/TransferActivity", RouteMeta.build(RouteType.ACTIVITY, TransferPointsActivity.class, "/loyalty/transferactivity", "loyalty", null, -1, Integer.MIN_VALUE));
  }
}
