package unnamed;

/** The screen that opens a PidSelectionDialog (its target fragment): fills the dialog and takes the chosen PIDs. */
public interface PidSelectionListener {
    /** Hands the dialog the PIDs to choose from and the current choice. */
    void applySelection(PidSelectionDialog dialog);

    /** The two PIDs chosen, first and second graph. */
    void onSeriesSelected(SeriesList seriesItems);
}
