package unnamed;

/**
 * Three lifecycle callbacks: start, stop and destroy.
 */
public interface LifecycleListener {
   void onDestroy();

   void onStart();

   void onStop();
}
