/*
 * A base activity that other screens can extend. It closes the screen when the toolbar home item
 * is pressed. It can also move focus to a view and then open the soft keyboard for it.
 */
package com.draroro.module_wifi.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    private InputMethodManager inputMethodManager;

    /**
     * Fetches the system InputMethodManager only on first use. Later calls reuse the cached
     * instance.
     */
    private void initInputMethodManager() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void requestSoftInput(final View view) {
        // A null view returns early, before the manager is looked up or focus is changed.
        if (view == null) {
            return;
        }
        initInputMethodManager();
        view.requestFocus();
        // The keyboard request runs 200 ms after requestFocus instead of right away. SHOW_FORCED
        // asks for the keyboard even without an explicit user tap.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        }, 200);
    }
}
