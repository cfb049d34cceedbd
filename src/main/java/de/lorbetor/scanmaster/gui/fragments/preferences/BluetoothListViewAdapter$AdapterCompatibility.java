/*
 * Lists the four compatibility states a Bluetooth adapter row can have; getEntries returns the
 * entries list built once from values() when the class loads.
 */
package de.lorbetor.scanmaster.gui.fragments.preferences;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BluetoothListViewAdapter$AdapterCompatibility {
    FULL_COMPATIBLE,
        PARTIALLY_COMPATIBLE,
    NOT_COMPATIBLE,
    UNKNOWN;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
