package unnamed;

import androidx.preference.Preference;

public interface SummaryProvider {
    /**
     * Provides text to be displayed as summary.
     */
    CharSequence provideSummary(Preference preference);
}
