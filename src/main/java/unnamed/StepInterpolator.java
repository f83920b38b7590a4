/*
 * Maps animation progress onto uneven steps whose counts and sizes the caller sets in the public
 * fields before use.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class StepInterpolator implements TimeInterpolator {

    public int stepCount;
    public int[] stepSizes;
    public int totalSteps;

    @Override
    public float getInterpolation(float input) {
        // Scales input to totalSteps and rounds to the nearest step, e.g. sizes {2,2}, totalSteps
        // 4, input 0.5 give remainder=2.
        float interpolatedValue = input * totalSteps + 0.5f;
        int remainder = (int) interpolatedValue;
        int stepIndex = 0;
        int n = stepCount;
        int[] sizes = stepSizes;
        // Subtracts step sizes until the rest fits inside one, so in the example remainder 2
        // passes step 0 and stops at step 1 with 0 left.
        while (stepIndex < n) {
            int stepSize = sizes[stepIndex];
            if (remainder < stepSize) {
                break;
            }
            remainder -= stepSize;
            stepIndex++;
        }
        // Whole steps count as a fraction of stepCount plus the leftover over totalSteps, giving
        // 1/2 + 0/4 = 0.5 in the example; past the last step the leftover is dropped.
        return (float) stepIndex / n + (stepIndex < n ? (float) remainder / totalSteps : 0);
    }
}
