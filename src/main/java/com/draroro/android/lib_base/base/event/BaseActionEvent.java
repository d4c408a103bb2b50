package com.draroro.android.lib_base.base.event;

/**
 * An action posted by a view model to its screen: 1 = toast (with message), 2 = finish,
 * 3 = finish with RESULT_OK.
 */
public class BaseActionEvent {
    private int action;
    private String message;

    public BaseActionEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
