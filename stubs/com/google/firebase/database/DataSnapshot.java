// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database): an
// immutable copy of one location of the in-memory tree.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(Values.getAt(value, Values.split(path), 0));
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    /** Map, String, Boolean, Long or Double; null where nothing is stored. */
    public Object getValue() {
        return Values.copy(value);
    }

    /** Integer (from any number in its range), Boolean or String. */
    public <T> T getValue(Class<T> valueType) {
        return Values.convert(value, valueType);
    }
}
