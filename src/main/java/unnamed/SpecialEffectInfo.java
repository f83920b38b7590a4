package unnamed;

/**
 * A fragment transition effect; completeSpecialEffect() marks it complete.
 */
public interface SpecialEffectInfo {
    /**
     * Call this once the effect has ended, so whatever waits on it can go on.
     */
    void completeSpecialEffect();
}
