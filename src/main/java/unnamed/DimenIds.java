package unnamed;

import de.lorbetor.scanmaster.R;

/** Dimen resource ids, as aapt numbers them. */
public abstract class DimenIds {
    public static int customactivityoncrash_error_activity_error_details_text_size = R.dimen.customactivityoncrash_error_activity_error_details_text_size;
}
