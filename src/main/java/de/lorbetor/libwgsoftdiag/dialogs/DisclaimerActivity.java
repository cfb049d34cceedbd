/*
 * Shows a disclaimer and hands the user's choice back to the caller. Accepting finishes with
 * RESULT_OK and declining with RESULT_CANCELED, each with an empty result intent. The layout is
 * drawn edge to edge, and a shared helper pads its main content for the system bars.
 */
package de.lorbetor.libwgsoftdiag.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import unnamed.InsetsHelper;
import unnamed.LayoutResources2;
import unnamed.ViewIds2;

public final class DisclaimerActivity extends AppCompatActivity {
  public static void onDeclineClicked(DisclaimerActivity this$0, View it) {
    // 0 is Activity.RESULT_CANCELED.
    this$0.setResult(0, new Intent());
    this$0.finish();
  }

  public static void onAcceptClicked(DisclaimerActivity this$0, View it) {
    // -1 is Activity.RESULT_OK.
    this$0.setResult(-1, new Intent());
    this$0.finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Edge-to-edge drawing is switched on before the content is set, so the applyInsets call below
    // is what keeps the main content clear of the system bars.
    WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
    super.onCreate(savedInstanceState);
    this.setContentView(LayoutResources2.activity_disclaimer);
    InsetsHelper insetsHelper = InsetsHelper.INSTANCE;
    View view = this.findViewById(ViewIds2.activity_disclaimer_main_content);
    insetsHelper.applyInsets(view);
    view = this.findViewById(ViewIds2.buttonAccept);
    Button button = (Button)view;
    button.setOnClickListener(it -> onAcceptClicked(this, it));
    view = this.findViewById(ViewIds2.buttonNotAccept);
    button = (Button)view;
    button.setOnClickListener(it -> onDeclineClicked(this, it));
  }
}
