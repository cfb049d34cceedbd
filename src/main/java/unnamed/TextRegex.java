/*
 * Wrapper around a compiled java.util.regex.Pattern that offers split, replace and the pattern
 * text.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextRegex implements Serializable {
    public static final Regex.Companion Companion = Regex.Companion;
    private final Pattern nativePattern;

    public final List split(CharSequence charSequence, int i) {
        charSequence.getClass();
        StringsKt.requireNonNegativeLimit(i);
        Matcher matcher = this.nativePattern.matcher(charSequence);
        // A limit of 1, or no match at all, returns the whole input as a single element.
        if (i == 1 || !matcher.find()) {
            return CollectionsKt.listOf(charSequence.toString());
        }
        ArrayList arrayList = new ArrayList<>(i > 0 ? RangesKt.coerceAtMost(i, 10) : 10);
        // i2 is the number of pieces to cut before the tail, and limit 0 gives -1 so every match
        // is used. For example, "a,b,c" split on "," with limit 2 yields "a" and then the tail
        // "b,c".
        int i2 = i - 1;
        int i3 = 0;
        do {
            arrayList.add(charSequence.subSequence(i3, matcher.start()).toString());
            i3 = matcher.end();
        } while ((i2 < 0 || arrayList.size() != i2) && matcher.find());
        // The tail is always added, so input that ends in a match ends with an empty string.
        arrayList.add(charSequence.subSequence(i3, charSequence.length()).toString());
        return arrayList;
    }

    public String toString() {
        String pattern = this.nativePattern.toString();
        pattern.getClass();
        return pattern;
    }

    public final String replace(CharSequence charSequence, String str) {
        charSequence.getClass();
        str.getClass();
        // replaceAll treats $ and \ in str as group references and escapes.
        String replaceAll = this.nativePattern.matcher(charSequence).replaceAll(str);
        replaceAll.getClass();
        return replaceAll;
    }

    public TextRegex(Pattern pattern) {
        pattern.getClass();
        this.nativePattern = pattern;
    }

    public TextRegex(String str) {
        this(Pattern.compile(str));
    }
}
