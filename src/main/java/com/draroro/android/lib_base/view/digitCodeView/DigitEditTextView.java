/*
 * Builds a horizontal row of six single-digit EditTexts that act as one code field. Each box's
 * text watcher moves focus forward or reports to the listener, and its key listener handles delete
 * in an empty box by clearing and focusing the previous box. getInputContent reads all boxes in
 * order to give the code typed so far.
 */
package com.draroro.android.lib_base.view.digitCodeView;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of one-digit boxes for a verification code. Typing a digit moves to the next box; deleting
 * in an empty box moves back. The listener hears inputComplete when the last box is filled and
 * deleteContent when a digit is removed.
 */
public class DigitEditTextView extends LinearLayout {

    /**
     * Callbacks for the code field; both are optional, as the view checks for a null listener each
     * time.
     */
    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }

    private static final int DEFAULT_DIGITS = 6;

    private final EditText[] editTexts;
    private InputCompleteListener inputCompleteListener;

    public DigitEditTextView(Context context) {
        this(context, null);
    }

    public DigitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editTexts = new EditText[DEFAULT_DIGITS];
        for (int i = 0; i < editTexts.length; i++) {
            // Copied into a final local so each box's anonymous listeners know their own position.
            final int index = i;
            EditText editText = new EditText(context);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Caps each box at one character, so any non-empty text is exactly one digit.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            editText.setGravity(Gravity.CENTER);
            // Listeners reach neighbours through editTexts only when an event fires, which is
            // after the loop has filled every slot.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 0) {
                        // Any box becoming empty counts as a deletion, including one cleared from
                        // the key listener below.
                        if (inputCompleteListener != null) inputCompleteListener.deleteContent();
                    } else if (index < editTexts.length - 1) {
                        // Any digit in a box before the last one moves focus on, so typing flows
                        // left to right.
                        editTexts[index + 1].requestFocus();
                    } else if (inputCompleteListener != null) {
                        // Fires when the last box gets a digit, whatever the earlier boxes hold;
                        // callers can compare getInputContent's length with getEtNumber to check
                        // all boxes are filled.
                        inputCompleteListener.inputComplete();
                    }
                }
            });
            editText.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Reacts only on key down, so one press acts once; the first box has no
                    // previous box to step back to.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && editTexts[index].length() == 0 && index > 0) {
                        // Clearing the previous box fires its watcher, which reports
                        // deleteContent.
                        editTexts[index - 1].setText("");
                        editTexts[index - 1].requestFocus();
                        // Returning true consumes the delete key, so the empty box gets no further
                        // handling.
                        return true;
                    }
                    return false;
                }
            });
            editTexts[i] = editText;
            // Zero width with weight 1 gives every box an equal share of the row.
            addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /** The digits typed so far, in order. */
    public String getInputContent() {
        StringBuilder content = new StringBuilder();
        for (EditText editText : editTexts) {
            // Empty boxes add nothing, so the result can be shorter than getEtNumber and has no
            // gaps marking where boxes are empty.
            content.append(editText.getText());
        }
        return content.toString();
    }

    /** The number of digit boxes. */
    public int getEtNumber() {
        return editTexts.length;
    }
}
