package unnamed;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * Told when an indicator's animation ends (vectordrawable's Animatable2Compat.AnimationCallback).
 */
public abstract class IndicatorCallback extends Animatable2Compat.AnimationCallback {
}
