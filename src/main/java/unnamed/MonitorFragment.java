/*
 * Shows the mode 06 test results as a list. read() fetches them on a new thread and posts the
 * built rows back. rows() writes a separator for each group and then one row per test, with its
 * limits and pass flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Section 8: the on-board monitor test results (mode 06), grouped by monitor. */
public final class MonitorFragment extends ReadingsFragment {
    public static final Companion Companion = new Companion();

    @Override
    protected int getTitleRes() {
        return StringIds.tx_obd_OnBoardMonitoring;
    }

    /** The reader asks for the results one monitor after another and waits for each: off the main thread. */
    @Override
    protected void read() {
        new Thread(() -> {
            // This call blocks until every monitor has answered, so it must stay off the main
            // thread.
            SupportedPidResult result = reader.readMode6Results();
            post(() -> show(rows(result)));
        }).start();
    }

    private List<InfoItem> rows(SupportedPidResult result) {
        List<InfoItem> rows = new ArrayList<>();
        for (PidGroup group : result.getGroups()) {
            rows.add(separator(getString(group.getTitle())));
            for (PidTestResult test : group.getItems()) {
                // For example, group PID 0x01 and test id 0x0B give "MID $01 TID $0B". Locale.ROOT
                // keeps the hex digits ASCII.
                String ids = String.format(Locale.ROOT, "MID $%02X TID $%02X", group.getPid(), test.getTestId());
                rows.add(testRow(getString(test.getTitleRes()), ids, test.isPassed(), test.getValue(), test.getUnit(),
                        test.getMin(), test.getMax()));
            }
        }
        // This case happens only when there are no groups at all. A group without tests still adds
        // its separator row, so this message is not shown for it.
        if (rows.isEmpty()) {
            rows.add(row(getString(StringIds.tx_msg_on_board_monitoring_data_not_available), "", ItemIcon.IcoNeutral,
                    ColorResources.colorIconBgGray));
        }
        return rows;
    }

    public static final class Companion {
        public MonitorFragment create() {
            return new MonitorFragment();
        }
    }
}
