package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log: one text file in the app's files folder. What is written follows the three support
 * flags of the settings: data (the adapter traffic, {@link #log}), errors ({@link #warn}, reports) and
 * runtime (the app's own steps, {@link #info}). {@link #sendLog} hands the file to a mail or share app.
 */
public final class Logger2 {
    public static final Logger2 INSTANCE = new Logger2();
    public static final String LOG_FILE = "scanmaster_log.txt";
    public static final String SUPPORT_MAIL = "support@vendor.example";

    private static File file;
    private static BufferedWriter writer;
    private static boolean data;
    private static boolean errors;
    private static boolean runtime;
    private static boolean console;
    private static boolean debug;

    private Logger2() {
    }

    public static synchronized void configure(Context context, boolean logData, boolean logErrors, boolean logRuntime,
                                              boolean logToConsole, boolean logDebug) {
        shutdown();
        file = logFile(context);
        data = logData;
        errors = logErrors;
        runtime = logRuntime;
        console = logToConsole;
        debug = logDebug;
    }

    public static File logFile(Context context) {
        return new File(context.getFilesDir(), LOG_FILE);
    }

    /** The adapter traffic and the diagnostic data, written when the data flag is on. */
    public static void log(String tag, String message) {
        write(data, "D", tag, message);
    }

    /** The app's own steps, written when the runtime flag is on. */
    public static void info(String tag, String message) {
        write(runtime, "I", tag, message);
    }

    public static void debug(String tag, String message) {
        write(debug, "V", tag, message);
    }

    /** Faults, written when the errors flag is on. */
    public final void warn(String tag, String message) {
        write(errors, "E", tag, message);
    }

    public static void logReport(String report) {
        write(errors, "E", "Report", report);
    }

    public static synchronized void flush() {
        if (writer != null) {
            try {
                writer.flush();
            } catch (IOException e) {
                Log.w("Logger2", "flush failed", e);
            }
        }
    }

    public static synchronized void shutdown() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException e) {
                Log.w("Logger2", "close failed", e);
            }
            writer = null;
        }
    }

    /** Removes the log file; the next entry starts a new one. */
    public final boolean deleteLog(Context context) {
        synchronized (Logger2.class) {
            shutdown();
            return logFile(context).delete();
        }
    }

    /** Hands the log file to a mail or share app, with the reason as the text. */
    public static void sendLog(Context context, String message) {
        flush();
        File log = logFile(context);
        Intent send = mail(context, "Log", message);
        if (log.exists()) {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".logprovider", log);
            send.putExtra(Intent.EXTRA_STREAM, uri);
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        start(context, send);
    }

    /** Hands an error report to a mail or share app. */
    public static void sendReport(Context context, String report) {
        start(context, mail(context, "Error report", report));
    }

    private static Intent mail(Context context, String subject, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_EMAIL, new String[]{SUPPORT_MAIL});
        send.putExtra(Intent.EXTRA_SUBJECT, AppInfo.getAppName(context) + " " + AppInfo.getVersionName(context) + ": " + subject);
        send.putExtra(Intent.EXTRA_TEXT, text);
        return send;
    }

    private static void start(Context context, Intent send) {
        Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    private static synchronized void write(boolean enabled, String level, String tag, String message) {
        if (console) {
            Log.println(level.equals("E") ? Log.ERROR : Log.INFO, String.valueOf(tag), String.valueOf(message));
        }
        if (!enabled || file == null) {
            return;
        }
        try {
            if (writer == null) {
                writer = new BufferedWriter(new FileWriter(file, true));
            }
            writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                    + " " + level + " " + tag + ": " + message);
            writer.newLine();
            writer.flush();
        } catch (IOException e) {
            Log.w("Logger2", "cannot write " + file, e);
        }
    }
}
