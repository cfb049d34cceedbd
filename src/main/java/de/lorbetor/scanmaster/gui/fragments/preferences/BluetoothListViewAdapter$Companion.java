/*
 * Empty companion holder for the adapter. Its public constructor takes a marker argument only so
 * it can be called from outside, then delegates to the private no-arg constructor, and the adapter
 * passes null.
 */
package de.lorbetor.scanmaster.gui.fragments.preferences;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BluetoothListViewAdapter$Companion {

    public BluetoothListViewAdapter$Companion(final DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private BluetoothListViewAdapter$Companion() {}
}
