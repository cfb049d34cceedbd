/*
 * Shows a crash report screen. onCreate inflates the layout, and setupViews puts the text from the
 * launching intent's "error" extra into a text view and wires a red send button. Pressing the
 * button runs sendErrorMail. It builds a multi-attachment mail intent with the same error text
 * and, when the log files are readable, content URIs for two log files on external storage. The
 * intent goes through a system chooser, and a short toast appears when no app can handle it.
 */
package de.lorbetor.errorhandler;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import unnamed.LayoutResources;
import unnamed.ViewIds;

public final class WgsExceptionHandlerActivity extends AppCompatActivity {
  /**
   * Static bridge that the button's click listener calls; the view argument is ignored.
   */
  public static void onSendClicked(WgsExceptionHandlerActivity this$0, View it) {
    this$0.sendErrorMail();
  }

  /**
   * Runs on the UI thread when the log attachments cannot be added, and only writes a marker line
   * to standard output.
   */
  public static void logAttachmentError() {
    try {
      System.out.println("ATTACHMENT ERROR");
    } catch (Exception e) {
      String message = "***** toast Exception: " + e.getMessage();
      System.out.println(message);
    }

  }

  private final void sendErrorMail() {
    Log.i("Send email", "");
    String[] TO = new String[]{"support@vendor.example"};
    Intent emailIntent = new Intent("android.intent.action.SEND_MULTIPLE");
    emailIntent.setData(Uri.parse("mailto:"));
    emailIntent.setType("message/rfc822");
    emailIntent.putExtra("android.intent.extra.EMAIL", TO);
    emailIntent.putExtra("android.intent.extra.SUBJECT", "Error Log from vendor.example APP");
    // The body repeats the "error" extra shown on screen, which is null if the launching intent
    // had none.
    emailIntent.putExtra("android.intent.extra.TEXT", this.getIntent().getStringExtra("error"));
    File file = new File(Environment.getExternalStorageDirectory() + "/ScanMaster/log_dataScanMaster.txt");
    File file2 = new File(Environment.getExternalStorageDirectory() + "/ScanMaster/log_progScanMaster.txt");
    // Attachments are added only when the data log exists and can be read; both URIs then go into
    // the stream extra.
    if(file.exists() && file.canRead()) {
      ArrayList uris = new ArrayList();
      // The authority is the package name plus ".logprovider", so it must match a provider
      // declared for this app, or getUriForFile fails.
      uris.add(FileProvider.getUriForFile(this, this.getPackageName() + ".logprovider", file));
      uris.add(FileProvider.getUriForFile(this, this.getPackageName() + ".logprovider", file2));
      emailIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
      // Read permission on the content URIs lets the receiving mail app open the attached files.
      emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      System.out.println("***** found attachment uri");
    } else {
      this.runOnUiThread(WgsExceptionHandlerActivity::logAttachmentError);
    }

    try {
      // The chooser lets the user pick the mail app; if no app can handle the intent, the toast
      // below is shown instead of the activity crashing.
      this.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
      Log.i("Finished sending email.", "");
    } catch (ActivityNotFoundException e) {
      Toast.makeText(this, "There is no email client installed.", 0).show();
    }

  }

  /**
   * Must run after setContentView, since both views are looked up in the inflated layout.
   */
  private final void setupViews() {
    View view = this.findViewById(ViewIds.btnSendErrorLog);
    Button button = (Button)view;
    button.setBackgroundColor(Color.RED);
    button.setOnClickListener(it -> onSendClicked(this, it));
    view = this.findViewById(ViewIds.error);
    TextView errorText = (TextView)view;
    errorText.setText(this.getIntent().getStringExtra("error"));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(LayoutResources.activity_exception);
    this.setupViews();
  }
}
