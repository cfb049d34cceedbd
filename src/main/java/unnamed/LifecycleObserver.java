/*
 * Receives lifecycle events through one method per stage, plus consume, which returns a boolean
 * for the event.
 */
package unnamed;

public interface LifecycleObserver {
   void onCreate(LifecycleEvent event);

   void onStart(LifecycleEvent event);

   void onPause(LifecycleEvent event);

   void onResume(LifecycleEvent event);

   void onStop(LifecycleEvent event);

   boolean consume(LifecycleEvent event);
}
