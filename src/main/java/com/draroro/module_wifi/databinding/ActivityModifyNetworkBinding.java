/*
 * Holds the two edit fields and the save button of the modify network screen. It declares no
 * bindable variable, so ModifyNetworkActivity reads and writes these views directly.
 */
package com.draroro.module_wifi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_modify_network: the modify network screen.
 */
public abstract class ActivityModifyNetworkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNetworkName;

  @NonNull
  public final EditText etNetworkLocation;

  @NonNull
  public final Button btnNetworkSave;

  /**
   * Each field is final and set once from the mapped views that the concrete subclass passes in.
   */
  protected ActivityModifyNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNetworkName, EditText etNetworkLocation, Button btnNetworkSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNetworkName = etNetworkName;
    this.etNetworkLocation = etNetworkLocation;
    this.btnNetworkSave = btnNetworkSave;
  }
}
