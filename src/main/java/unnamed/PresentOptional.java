/*
 * Holds a present value for an optional type. isPresent is always true, and get returns the stored
 * reference.
 */
package unnamed;

public final class PresentOptional extends OptionalValue {
    public final Object reference;

    public PresentOptional(Object reference) {
        this.reference = reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public Object get() {
        return this.reference;
    }

    @Override
    public boolean equals(Object object) {
        // Equal only to another PresentOptional whose reference is equal by equals. Any other
        // type, including other OptionalValue subclasses, gives false.
        if (object instanceof PresentOptional) {
            PresentOptional presentOptional = (PresentOptional) object;
            return this.reference.equals(presentOptional.reference);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Adds a fixed constant to the reference's own hash.
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public String toString() {
        return "Optional.of(" + this.reference + ")";
    }
}
