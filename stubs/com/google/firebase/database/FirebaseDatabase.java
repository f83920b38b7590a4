// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database), which
// can't be had here: one tree per database URL, kept in memory and shared in the process. Writes
// resolve ServerValue.TIMESTAMP to the write's time; value listeners hear, on the main looper,
// every write at, above or below their path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the real SDK, nothing here reaches a server or disk, getInstance accepts any URL string
 * without the checks the real one makes, and no listener's onCancelled is ever called.
 */
public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> instances = new HashMap<>();

    private final Object lock = new Object();
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance(String url) {
        synchronized (instances) {
            FirebaseDatabase database = instances.get(url);
            if (database == null) {
                database = new FirebaseDatabase();
                instances.put(url, database);
            }
            return database;
        }
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Values.split(path));
    }

    DataSnapshot snapshot(List<String> path) {
        synchronized (lock) {
            return new DataSnapshot(Values.copy(Values.getAt(root, path, 0)));
        }
    }

    /** Writes each value at its path (null removes) as one change, then tells the listeners. */
    void write(Map<List<String>, Object> updates) {
        long now = System.currentTimeMillis();
        synchronized (lock) {
            for (Map.Entry<List<String>, Object> update : updates.entrySet()) {
                root = Values.setAt(root, update.getKey(), 0, Values.normalize(update.getValue(), now));
            }
            for (List<String> path : updates.keySet()) {
                changed(path);
            }
        }
    }

    void transaction(List<String> path, Transaction.Handler handler) {
        DatabaseError error = null;
        boolean committed = false;
        DataSnapshot snapshot = null;
        synchronized (lock) {
            try {
                // The handler runs once, on the caller's thread and under the lock, while the real
                // SDK runs it on its own thread and may run it again when the data changes
                // underneath.
                Transaction.Result result = handler.doTransaction(new MutableData(Values.copy(Values.getAt(root, path, 0))));
                root = Values.setAt(root, path, 0, result.data.root());
                changed(path);
                committed = true;
            } catch (RuntimeException e) {
                error = new DatabaseError("User code called from the Firebase Database runloop threw an exception:\n" + e);
            }
            if (error == null) {
                snapshot = new DataSnapshot(Values.copy(Values.getAt(root, path, 0)));
            }
        }
        // onComplete runs on the caller's thread here; the real SDK calls it on the main thread.
        handler.onComplete(error, committed, snapshot);
    }

    void addListener(List<String> path, ValueEventListener listener) {
        synchronized (lock) {
            Registration registration = new Registration(path, listener);
            registrations.add(registration);
            deliver(registration);
        }
    }

    void removeListener(List<String> path, ValueEventListener listener) {
        synchronized (lock) {
            for (int i = registrations.size() - 1; i >= 0; i--) {
                Registration registration = registrations.get(i);
                if (registration.listener == listener && registration.path.equals(path)) {
                    registrations.remove(i);
                }
            }
        }
    }

    // Called with the lock held.
    private void changed(List<String> path) {
        for (Registration registration : registrations) {
            if (Values.startsWith(path, registration.path) || Values.startsWith(registration.path, path)) {
                deliver(registration);
            }
        }
    }

    // Called with the lock held: the snapshot is the data as this write left it.
    private void deliver(final Registration registration) {
        final DataSnapshot snapshot = new DataSnapshot(Values.copy(Values.getAt(root, registration.path, 0)));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                boolean registered;
                synchronized (lock) {
                    registered = registrations.contains(registration);
                }
                if (registered) {
                    registration.listener.onDataChange(snapshot);
                }
            }
        });
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
