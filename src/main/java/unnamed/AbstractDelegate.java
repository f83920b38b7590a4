/*
 * Abstract base that passes null to BaseDelegate and fixes DEFAULT_MODE at 0.
 */
package unnamed;

public abstract class AbstractDelegate extends BaseDelegate implements DelegateContract {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    protected AbstractDelegate() {
        super(null);
    }
}
