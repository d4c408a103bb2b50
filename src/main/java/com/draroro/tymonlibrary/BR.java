/*
 * Named integer ids, one public constant per name. Each of the 61 constants has its own value, and
 * together they cover every number from 0 to 60 exactly once. The constants are listed by name in
 * alphabetical order rather than by value, so the numbers jump around; for example, about is 57
 * and speedTest is 1.
 */
package com.draroro.tymonlibrary;

public class BR {
  /**
   * _all takes 0, the lowest value, and no other name shares it.
   */
  public static final int _all = 0;

  public static final int about = 57;

  public static final int achievement = 32;

  public static final int achievementViewModel = 30;

  public static final int activation = 26;

  public static final int adapter = 4;

  public static final int auth = 42;

  public static final int businessName = 5;

  public static final int businessType = 12;

  public static final int connection = 25;

  public static final int convertCash = 39;

  public static final int dashboard = 14;

  public static final int dataUsage = 54;

  public static final int email = 49;

  public static final int emailTextWatcher = 41;

  public static final int feedback = 55;

  public static final int geo = 8;

  public static final int handler = 29;

  public static final int history = 53;

  public static final int historyAdapter = 35;

  public static final int home = 59;

  public static final int homebusiness = 3;

  public static final int leaderboard = 36;

  public static final int loyalty = 33;

  public static final int loyaltyDialog = 40;

  public static final int loyaltyHistory = 34;

  public static final int manager = 31;

  public static final int map = 52;

  public static final int markerClicked = 51;

  /**
   * Ids are not grouped by feature: myNetwork is 24 and connection is 25, though the two sit far
   * apart in the list.
   */
  public static final int myNetwork = 24;

  public static final int nearby = 27;

  public static final int nearbyAdapter = 22;

  public static final int nearbyNetwork = 23;

  public static final int networkConnection = 6;

  public static final int networkInfo = 20;

  public static final int networkTest = 9;

  public static final int openSource = 56;

  public static final int passwordTextWatcher = 43;

  public static final int payment = 16;

  public static final int plan = 17;

  public static final int position = 10;

  public static final int profile = 44;

  public static final int purchase = 15;

  public static final int purchaseDialog = 19;

  public static final int pwd = 11;

  public static final int register = 50;

  public static final int server = 2;

  public static final int serverProvider = 13;

  public static final int setting = 60;

  public static final int singleParam = 46;

  public static final int speedTest = 1;

  public static final int splash = 58;

  public static final int ssid = 7;

  public static final int status = 18;

  public static final int transferPoints = 37;

  public static final int trial = 48;

  public static final int update = 45;

  public static final int user = 38;

  public static final int viewModel = 47;

  public static final int wifiData = 28;

  /**
   * wifiScan closes the alphabetical list with 21, while the highest value in use is 60, held by
   * setting.
   */
  public static final int wifiScan = 21;
}
