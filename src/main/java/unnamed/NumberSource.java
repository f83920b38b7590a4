/*
 * Single-method interface through which an implementer supplies an int value.
 */
package unnamed;

public interface NumberSource {
    int getNumber();
}
