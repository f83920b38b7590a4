package unnamed;

import com.google.common.base.MoreObjects;

/** Guava's MoreObjects.ToStringHelper, with the argument order the code uses. */
public final class ObjectDescriber {
    public final MoreObjects.ToStringHelper helper;

    public ObjectDescriber(MoreObjects.ToStringHelper helper) {
        this.helper = helper;
    }

    public ObjectDescriber addValue(Object value, String name) {
        helper.add(name, value);
        return this;
    }

    public ObjectDescriber addFlag(String name, boolean value) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
