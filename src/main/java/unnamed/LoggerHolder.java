/*
 * Creates the java.util.logging logger named after the given class on first use and caches it for
 * later calls.
 */
package unnamed;

import java.util.logging.Logger;

final class LoggerHolder {
   /**
    * Volatile so that the unlocked first read sees a fully published logger.
    */
   private volatile Logger logger;
   private final Object lock;
   private final String loggerName;

   LoggerHolder(Class forClass) {
      this.lock = new Object();
      this.loggerName = forClass.getName();
   }

   // Lazily creates the logger with double-checked locking.
   final Logger getLogger() {
      Logger current = this.logger;
      if (current != null) {
         return current;
      }
      Logger existing;
      synchronized (this.lock) {
         // Read again under the lock, so racing threads create the logger only once.
         existing = this.logger;
         if (existing == null) {
            return this.logger = Logger.getLogger(this.loggerName);
         }
      }
      return existing;
   }
}
