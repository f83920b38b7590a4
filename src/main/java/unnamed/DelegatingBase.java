/*
 * A Component that holds another Component in a mutable delegate field.
 */
package unnamed;

public abstract class DelegatingBase extends Component {
    public Component delegate;
}
