package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Creates a single store per delegate on first getValue. It uses a double-checked lock, and the
 * volatile field makes the finished store visible to other threads.
 */
public final class DataStoreDelegate implements ReadOnlyProperty {
   public volatile PlayerPrefsManager dataStore;
   public final String name;
   public final MainCallbacks serializer;
   public final SuspendFunction1 produceMigrations;
   public final CoroutineScope2 scope;
   public final Object lock;

   public DataStoreDelegate(String name, MainCallbacks serializer, SuspendFunction1 produceMigrations, CoroutineScope2 scope) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
      this.serializer = serializer;
      this.produceMigrations = produceMigrations;
      this.scope = scope;
      this.lock = new Object();
   }

   public final PlayerPrefsManager getValue(Context thisRef, KProperty property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      PlayerPrefsManager current = this.dataStore;
      if (current == null) {
         PlayerPrefsManager created;
         synchronized(this.lock) {
            if (this.dataStore == null) {
               // Only the application context is handed to migrations and file creation, never
               // thisRef itself.
               Context applicationContext = thisRef.getApplicationContext();
               MainCallbacks serializer = this.serializer;
               SuspendFunction1 produceMigrations = this.produceMigrations;
               Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
               // Migrations are produced once, under the lock, and only on the first access.
               List migrations = (List)produceMigrations.invoke(applicationContext);
               CoroutineScope2 scope = this.scope;
               FunctionWrapper produceFile = new FunctionWrapper(0, applicationContext, this);
               Intrinsics.checkNotNullParameter(migrations, "migrations");
               DataStoreWrapper storage = new DataStoreWrapper(produceFile, 1);
               List initTasks = ListFactory.createList(new CoroutineJob2(migrations, null, 3));
               DataStoreBuilder builder = new DataStoreBuilder(storage, initTasks, serializer, scope);
               this.dataStore = new PlayerPrefsManager(builder);
            }

            // Later calls receive this same instance, whichever context they pass.
            created = this.dataStore;
            Intrinsics.checkNotNull(created);
         }

         return created;
      } else {
         return current;
      }
   }
}
