/*
 * Turns an OBD trouble code string into a localized description through the native "obd-helper"
 * library. The static initializer creates the single shared instance and loads the library.
 * describeCode maps the default locale to a language index and the code to an integer, then calls
 * the native lookup.
 */
package de.lorbetor.obd2;

import android.util.Log;

import java.util.Locale;

import kotlin.text.StringsKt;

import unnamed.TagHelper;

public final class Native {
    public static final Native instance;
    public final native String getCodeDescription(int code, int language);

    private Native() {
    }

    public final String describeCode(String no) {
        // Language index: 1 for German, 2 for Russian, 0 for any other locale, matched
        // case-insensitively.
        int lang;
        no.getClass();
        String localeLang = Locale.getDefault().getLanguage();
        if (StringsKt.equals(localeLang, "de", true)) {
            lang = 1;
        } else if (StringsKt.equals(localeLang, "ru", true)) {
            lang = 2;
        } else {
            lang = 0;
        }
        // "Pxxxx" codes are looked up by their hex number, everything else by the fallback code
        if (no.length() == 5 && StringsKt.startsWith(no, "P", false)) {
            // For example "P0301" becomes "0x0301", which Integer.decode reads as hexadecimal,
            // giving 769.
            Integer integer = Integer.decode(StringsKt.replace(no, "P", "0x", false));
            integer.getClass();
            return getCodeDescription(integer.intValue(), lang);
        }
        return getCodeDescription(65535, lang);
    }

    static {
        instance = new Native();
        Log.d(TagHelper.tagOf(instance), "Native.init");
        System.loadLibrary("obd-helper");
    }
}
