// Stand-in for com.google.firebase.database.MutableData (Firebase Realtime Database): the data a
// transaction handler reads and changes; children write through to the transaction's copy.
package com.google.firebase.database;

import java.util.Collections;
import java.util.List;

public class MutableData {
    private final Object[] holder;
    private final List<String> path;

    MutableData(Object value) {
        this(new Object[]{value}, Collections.<String>emptyList());
    }

    private MutableData(Object[] holder, List<String> path) {
        this.holder = holder;
        this.path = path;
    }

    public MutableData child(String pathString) {
        return new MutableData(holder, Values.join(path, pathString));
    }

    public <T> T getValue(Class<T> valueType) {
        return Values.convert(Values.getAt(holder[0], path, 0), valueType);
    }

    public void setValue(Object value) {
        holder[0] = Values.setAt(holder[0], path, 0, Values.normalize(value, System.currentTimeMillis()));
    }

    Object root() {
        return holder[0];
    }
}
