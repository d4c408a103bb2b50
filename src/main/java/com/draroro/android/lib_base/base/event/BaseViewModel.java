/*
 * A view model that holds data of type N and a loading flag, and sends toast or finish actions to
 * its screen through the LiveData from getActionEvent.
 */
package com.draroro.android.lib_base.base.event;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel<N> extends ViewModel implements IViewModelAction {
    private MutableLiveData<BaseActionEvent> eventLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Every post changes this single object, so postFinish keeps any message set earlier by
     * postToast.
     */
    private BaseActionEvent event = new BaseActionEvent(0);
    private N data ;

    public void setData(N data) { this.data = data; }

    // action 2 = finish
    public void postFinish() {
        this.event.setAction(2);
        // setValue has to be called on the main thread.
        eventLiveData.setValue(event);
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public  N getData() {
        return data;
    }

    // action 1 = toast
    public void postToast(String message) {
        this.event.setAction(1);
        this.event.setMessage(message);
        eventLiveData.setValue(event);
    }
    @Override
    public MutableLiveData<BaseActionEvent> getActionEvent() {
        return eventLiveData;
    }
}
