/*
 * Crash screen for the CustomActivityOnCrash library; it reads the crash configuration from the
 * launching intent and sets up three buttons. The primary button restarts the app when the
 * configuration allows it and names a restart activity, and otherwise closes the app. The details
 * button opens a dialog with the full error report, which can be copied to the clipboard. The
 * send-log button writes the report to Logger2, flushes it and passes it to Logger2.sendReport.
 * The static helper methods hold the click bodies that the anonymous listeners call.
 */
package de.lorbetor.scanmaster.gui.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import unnamed.DimenIds;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.StringIds;
import unnamed.StyleIds;
import unnamed.StyleableIds;
import unnamed.ViewIds4;

public final class ErrorActivity extends AppCompatActivity {
    public static void onCloseClick$lambda$3(ErrorActivity this$0, CaocConfig crashInfo, View it) {
        CustomActivityOnCrash.closeApplication(this$0, crashInfo);
    }

    public static void onCopyClick$lambda$0(ErrorActivity this$0, DialogInterface dialogInterface, int which) {
        this$0.copyErrorToClipboard();
    }

    /**
     * Builds the details dialog with a Close button, which only dismisses it, and a Copy button.
     * The message view is looked up only after show(), because the dialog's views exist only from
     * then on. Its text size is then set in raw pixels (unit 0) from a dimension resource.
     */
    public static void onMoreInfoClick$lambda$2(final ErrorActivity this$0, View it) {
        Dialog show = new AlertDialog.Builder(this$0).setTitle(StringIds.customactivityoncrash_error_activity_error_details_title).setMessage(CustomActivityOnCrash.getAllErrorDetailsFromIntent(this$0, this$0.getIntent())).setPositiveButton(StringIds.customactivityoncrash_error_activity_error_details_close, null).setNeutralButton(StringIds.customactivityoncrash_error_activity_error_details_copy, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                ErrorActivity.onCopyClick$lambda$0(this$0, dialogInterface, i);
            }
        }).show();
        show.getClass();
        View findViewById = show.findViewById(android.R.id.message);
        findViewById.getClass();
        ((TextView) findViewById).setTextSize(0, this$0.getResources().getDimension(DimenIds.customactivityoncrash_error_activity_error_details_text_size));
    }

    public static void onRestartClick$lambda$1(ErrorActivity this$0, CaocConfig crashInfo, View it) {
        CustomActivityOnCrash.restartApplication(this$0, crashInfo);
    }

    public static void onSendLogClick$lambda$4(ErrorActivity this$0, View v) {
        Log.d("CRASH", "Send log btn");
        String report = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this$0, this$0.getIntent());
        report.getClass();
        // The report is logged and flushed before sendReport is called, so it is written out
        // first.
        Logger2.logReport(report);
        Logger2.flush();
        Logger2.sendReport(this$0, report);
    }

    /**
     * Copies the same error details the dialog shows as plain text, then confirms with a short
     * toast (duration 0).
     */
    private final void copyErrorToClipboard() {
        String errorInformation = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent());
        errorInformation.getClass();
        Object systemService = getSystemService("clipboard");
        systemService.getClass();
        ClipboardManager clipboard = (ClipboardManager) systemService;
        ClipData clip = ClipData.newPlainText(getString(StringIds.customactivityoncrash_error_activity_error_details_clipboard_label), errorInformation);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, StringIds.customactivityoncrash_error_activity_error_details_copied, 0).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the AppCompat attributes of the current theme; the array is recycled once the
        // check is done.
        TypedArray attrs = obtainStyledAttributes(StyleableIds.AppCompatTheme);
        attrs.getClass();
        // fall back to a theme with an action bar if the current one does not define it
        if (!attrs.hasValue(StyleableIds.AppCompatTheme_windowActionBar)) {
            setTheme(StyleIds.Theme_AppCompat_Light_DarkActionBar);
        }
        attrs.recycle();
        setContentView(LayoutIds.activity_error);
        View findViewById = findViewById(ViewIds4.customactivityoncrash_error_activity_restart_button);
        findViewById.getClass();
        Button restartButton = (Button) findViewById;
        final CaocConfig crashInfo = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        // Without a crash configuration in the intent there is nothing to show, so the activity
        // finishes at once.
        if (crashInfo == null) {
            finish();
            return;
        }
        // Both conditions are required: the restart flag alone is not enough without an activity
        // class to restart into.
        if (crashInfo.isShowRestartButton() && crashInfo.getRestartActivityClass() != null) {
            restartButton.setText(StringIds.customactivityoncrash_error_activity_restart_app);
            restartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ErrorActivity.onRestartClick$lambda$1(ErrorActivity.this, crashInfo, view);
                }
            });
        } else {
            restartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ErrorActivity.onCloseClick$lambda$3(ErrorActivity.this, crashInfo, view);
                }
            });
        }
        View findViewById2 = findViewById(ViewIds4.customactivityoncrash_error_activity_more_info_button);
        findViewById2.getClass();
        Button moreInfoButton = (Button) findViewById2;
        if (crashInfo.isShowErrorDetails()) {
            moreInfoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ErrorActivity.onMoreInfoClick$lambda$2(ErrorActivity.this, view);
                }
            });
        } else {
            // 8 is View.GONE, so the hidden button takes no layout space.
            moreInfoButton.setVisibility(8);
        }
        // The send-log button is set up whatever the configuration says.
        Button sendLogButton = (Button) findViewById(ViewIds4.button_send_log_to_developer);
        sendLogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ErrorActivity.onSendLogClick$lambda$4(ErrorActivity.this, view);
            }
        });
        Integer drawableResId = crashInfo.getErrorDrawable();
        View findViewById4 = findViewById(ViewIds4.customactivityoncrash_error_activity_image);
        findViewById4.getClass();
        ImageView errorImageView = (ImageView) findViewById4;
        // With no custom drawable, the image from the layout stays as it is.
        if (drawableResId != null) {
            errorImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), drawableResId.intValue(), getTheme()));
        }
    }
}
