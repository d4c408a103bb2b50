/*
 * Shows a title-less dialog with a fixed usage title, message and two buttons, and reports which
 * button was pressed to an optional listener. The window setup happens in onCreateView, the texts
 * and click handlers are bound in onViewCreated, and the host registers its callback through
 * setListener. Pressing either button only calls the matching listener method and does not dismiss
 * the dialog itself, so closing is left to the listener.
 */
package com.draroro.android.module_report.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.draroro.android.module_report.R;

public class UsageDialogFragment extends DialogFragment {
  /**
   * Stays null until setListener is called, and clicks made while it is null are ignored.
   */
  private DialogItemSelectedListener listener;

  public static UsageDialogFragment newInstance() {
    return new UsageDialogFragment();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Replaces the window's default background with a transparent one, so only the inflated layout
    // is drawn.
    if (getDialog().getWindow() != null) {
      getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    // The no-title feature is requested here because Window.requestFeature must be called before
    // content is set, and the fragment's view is attached to the dialog only after this method
    // returns.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

    // attachToRoot is false because the fragment framework adds the returned view to the dialog
    // itself.
    return inflater.inflate(R.layout.layout_alert_dialog, container, false);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    final TextView title = view.findViewById(R.id.tv_title);
    final TextView content = view.findViewById(R.id.tv_content);
    final Button positive = view.findViewById(R.id.btn_positive);
    final Button negative = view.findViewById(R.id.btn_negative);

    title.setText(R.string.dialog_usage_title);
    content.setText(R.string.dialog_usage);
    positive.setText(R.string.dialog_go);
    negative.setText(R.string.dialog_cancel);

    // Reports confirmation only and does not dismiss the dialog.
    positive.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onConfirm();
        }
      }
    });

    negative.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onCancel();
        }
      }
    });
  }

  /**
   * Calling it again replaces the previous listener, and passing null turns both buttons into
   * no-ops.
   */
  public void setListener(DialogItemSelectedListener listener) {
    this.listener = listener;
  }

  public interface DialogItemSelectedListener {
    void onConfirm();

    void onCancel();
  }
}
