/*
 * A concrete subclass of ComponentBase that adds no members.
 */
package unnamed;

public final class ComponentStub extends ComponentBase {
}
