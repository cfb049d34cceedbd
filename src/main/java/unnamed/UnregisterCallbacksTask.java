/*
 * A Runnable that unregisters the given activity lifecycle callbacks from the application when
 * run, so the removal can happen whenever it is executed.
 */
package unnamed;

import android.app.Application;

class UnregisterCallbacksTask implements Runnable {
   final Application application;
   final Application.ActivityLifecycleCallbacks callbacks;

   UnregisterCallbacksTask(Application application, Application.ActivityLifecycleCallbacks callbacks) {
      this.application = application;
      this.callbacks = callbacks;
   }

   @Override
   public void run() {
      this.application.unregisterActivityLifecycleCallbacks(this.callbacks);
   }
}
