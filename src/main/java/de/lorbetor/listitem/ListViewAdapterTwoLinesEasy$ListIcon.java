/*
 * Icon choices for two-line list items, mapped by ordinal to drawables.
 */
package de.lorbetor.listitem;

public enum ListViewAdapterTwoLinesEasy$ListIcon {
   icoOk,
   icoNotOk,
   icoNeutral,
   icoInfo,
   icoCar,
   icoBluetooth,
   icoBluetoothSearch;
}
