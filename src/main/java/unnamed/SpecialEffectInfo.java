package unnamed;

/**
 * A fragment transition effect; a() marks it complete.
 */
public interface SpecialEffectInfo {
    void a();
}
