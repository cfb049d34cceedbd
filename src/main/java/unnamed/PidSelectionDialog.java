/*
 * Shows two spinners over the same list of PID titles and returns the chosen pair to the target
 * fragment; the OK button reads both spinner positions back into a two-item SeriesList, first
 * graph then second.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

/**
 * Chooses the two PIDs of the data stream graph. Its target fragment (a PidSelectionListener)
 * fills it through applySelection and gets the pair through onSeriesSelected on OK.
 */
public final class PidSelectionDialog extends DialogFragment {
    private SeriesList availablePids = new SeriesList();
    private SeriesItem firstSelection;
    private SeriesItem secondSelection;

    public void setAvailablePids(SeriesList pids) {
        availablePids = pids;
    }

    public void setFirstSelection(SeriesItem item) {
        firstSelection = item;
    }

    public void setSecondSelection(SeriesItem item) {
        secondSelection = item;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The target fragment must implement PidSelectionListener and be set before the dialog is
        // created; otherwise the cast or the call fails.
        PidSelectionListener listener = (PidSelectionListener) getTargetFragment();
        // This must run before the spinners are filled, as it supplies availablePids and the two
        // selections read below.
        listener.applySelection(this);
        View view = getLayoutInflater().inflate(LayoutIds.fragment_select_pids_graph, null);
        Spinner first = view.findViewById(ViewIds4.spinnerGraph1);
        Spinner second = view.findViewById(ViewIds4.spinnerGraph2);
        ArrayList<String> names = new ArrayList<>();
        for (SeriesItem item : availablePids) names.add(getString(item.getTitleRes()));
        for (Spinner spinner : new Spinner[]{first, second}) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, names);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
        }
        // indexOf gives -1 for a selection that is null or not in the list, and Math.max turns
        // that into the first entry; for example, a missing second choice preselects the first
        // PID.
        first.setSelection(Math.max(0, availablePids.indexOf(firstSelection)));
        second.setSelection(Math.max(0, availablePids.indexOf(secondSelection)));
        return new AlertDialog.Builder(requireContext())
                .setView(view)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(StringIds.tx_ok, (dialog, which) -> {
                    // With no PIDs both spinners are empty and their positions invalid, so nothing
                    // is reported.
                    if (availablePids.isEmpty()) return;
                    SeriesList pair = new SeriesList();
                    pair.add(availablePids.get(first.getSelectedItemPosition()));
                    pair.add(availablePids.get(second.getSelectedItemPosition()));
                    listener.onSeriesSelected(pair);
                })
                .create();
    }
}
