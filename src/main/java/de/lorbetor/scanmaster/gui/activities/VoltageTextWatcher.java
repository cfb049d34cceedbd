/*
 * Formats the voltage input as two digits, a decimal point, two digits and " V", filling missing
 * digits with 'x', and puts the cursor after the last digit typed. All work happens in
 * onTextChanged, and lastText holds the text the watcher last wrote, which tells its own setText
 * apart from user input.
 */
package de.lorbetor.scanmaster.gui.activities;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import unnamed.VoltageBinding;

public final class VoltageTextWatcher implements TextWatcher {
    final VoltageActivity activity;
    private String lastText;
    private final String template;

    VoltageTextWatcher(VoltageActivity voltageActivity) {
        this.activity = voltageActivity;
        this.lastText = "";
        this.template = "xxxx";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int cursorPosition;
        String formattedText;
        int i;
        // The setText below calls this method again with the text just written; this check ends
        // that nested call.
        if (Intrinsics.areEqual(s.toString(), this.lastText)) {
            return;
        }
        // oldText holds the digits of the current text and newText those of the previous formatted
        // text; the 'x' fillers, point and unit are stripped.
        String oldText = new Regex("[^\\d]").replace(s.toString(), "");
        String newText = new Regex("[^\\d]").replace(this.lastText, "");
        int oldCursor = oldText.length();
        int newCursor = newText.length();
        if (oldText.length() < 4) {
            // Fewer than four digits: "1" becomes "1xxx", shown as "1x.xx V".
            formattedText = oldText + this.template.substring(oldText.length());
        } else {
            // The first four digits are split into two numbers and printed back with leading
            // zeros, so any digit past the fourth is dropped: "12345" gives "12.34 V".
            int firstPart = Integer.parseInt(oldText.substring(0, 2));
            int secondPart = Integer.parseInt(oldText.substring(2, 4));
            formattedText = String.format(Locale.ROOT, "%02d%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(firstPart), Integer.valueOf(secondPart)}, 2));
        }
        StringBuilder sb2 = new StringBuilder();
        String formattedTextSub = formattedText.substring(0, 2);
        sb2.append(formattedTextSub);
        sb2.append('.');
        String formattedTextSub2 = formattedText.substring(2, 4);
        sb2.append(formattedTextSub2);
        sb2.append(" V");
        this.lastText = sb2.toString();
        VoltageBinding binding = VoltageActivity.getBinding(this.activity);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.voltageInput.setText(this.lastText);
        // place the cursor behind the last entered digit, skipping the decimal point
        switch (oldCursor) {
            case 0:
                cursorPosition = 0;
                break;
            case 1:
                cursorPosition = 1;
                break;
            // With two digits the cursor lands before the point when a digit was deleted (three
            // down to two), and after it when the second digit was typed (one up to two).
            case 2:
                int digitCount = oldCursor;
                if (digitCount < newCursor) {
                    i = 2;
                } else {
                    i = 3;
                }
                cursorPosition = i;
                break;
            case 3:
                i = 4;
                cursorPosition = i;
                break;
            // Four or more digits put the cursor at 5, right after the last digit of "12.34".
            case 4:
                i = 5;
                cursorPosition = i;
                break;
            default:
                cursorPosition = 5;
                break;
        }
        VoltageBinding binding2 = VoltageActivity.getBinding(this.activity);
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.voltageInput.setSelection(cursorPosition);
    }
}
