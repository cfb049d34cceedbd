package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AtomicUpdaterUtils {
    // Retries the compare-and-set as long as the field still holds the expected value.
    public static boolean compareAndSetOrRetry(AtomicReferenceFieldUpdater updater, Object target, Object expect, Object update) {
        while (!updater.compareAndSet(target, expect, update)) {
            // The check uses reference identity, so an equal but distinct object already counts as
            // changed and returns false.
            if (updater.get(target) != expect) {
                return false;
            }
        }
        return true;
    }
}
