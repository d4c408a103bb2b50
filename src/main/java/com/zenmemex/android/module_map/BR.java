package com.zenmemex.android.module_map;

/**
 * A utility class to expose list of available binding variables.
 */
public class BR {
  /**
   * Id 0 is what data binding uses to signal that every property of an observable changed.
   */
  public static final int ALL = 0;
  
  public static final int markerClicked = 51;
  
  public static final int map = 52;
  
}
