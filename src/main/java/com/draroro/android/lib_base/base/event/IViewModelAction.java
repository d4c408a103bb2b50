package com.draroro.android.lib_base.base.event;

import androidx.lifecycle.MutableLiveData;

/**
 * Viewmodels implement this interface
 */
public interface IViewModelAction {
    /**
     * action events type defined in base
     * @return live data of action events
     */
    MutableLiveData<BaseActionEvent> getActionEvent();
}
