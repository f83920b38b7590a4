package unnamed;

/**
 * Implementers reload their content when refresh is called.
 */
public interface Refreshable {
   void refresh();
}
