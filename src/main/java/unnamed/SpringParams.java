/*
 * Advances a damped spring in closed form: computeMotion solves the spring equation for one time
 * step from the current position and velocity and returns the new pair as a MotionState; the
 * threshold fields are kept for callers and not read here.
 */
package unnamed;

/**
 * A spring (dynamicanimation's SpringForce): where it rests, how stiff and damped it is, and the
 * thresholds under which it counts as at rest.
 */
public final class SpringParams {
    public double finalPosition;
    public double stiffness = 1500.0;
    public double dampingRatio = 0.5;
    public double valueThreshold;
    public double velocityThreshold;

    /** Moves a mass at position with velocity along the spring for deltaMs milliseconds. */
    public MotionState computeMotion(double position, float velocity, long deltaMs) {
        double deltaT = deltaMs / 1000.0;
        double lastDisplacement = position - this.finalPosition;
        // Mass is taken as 1, so the natural frequency is the square root of stiffness; stiffness
        // 1500 gives about 38.7 rad/s.
        double naturalFreq = Math.sqrt(this.stiffness);
        double displacement;
        double currentVelocity;
        // The damping ratio picks the solution form: above 1 two real decay rates, exactly 1 one
        // repeated rate, below 1 (default 0.5) a decaying oscillation.
        if (this.dampingRatio > 1.0) {
            // Over-damped.
            double root = naturalFreq * Math.sqrt(this.dampingRatio * this.dampingRatio - 1.0);
            double gammaPlus = -this.dampingRatio * naturalFreq + root;
            double gammaMinus = -this.dampingRatio * naturalFreq - root;
            // In each branch the two coefficients are fitted so that at time zero displacement
            // equals lastDisplacement and velocity equals the given one.
            double coeffB = (gammaMinus * lastDisplacement - velocity) / (gammaMinus - gammaPlus);
            double coeffA = lastDisplacement - coeffB;
            displacement = coeffA * Math.exp(gammaMinus * deltaT) + coeffB * Math.exp(gammaPlus * deltaT);
            currentVelocity = coeffA * gammaMinus * Math.exp(gammaMinus * deltaT) + coeffB * gammaPlus * Math.exp(gammaPlus * deltaT);
        } else if (this.dampingRatio == 1.0) {
            // Critically damped.
            double coeffA = lastDisplacement;
            double coeffB = velocity + naturalFreq * lastDisplacement;
            double decay = Math.exp(-naturalFreq * deltaT);
            displacement = (coeffA + coeffB * deltaT) * decay;
            currentVelocity = (coeffA + coeffB * deltaT) * decay * -naturalFreq + coeffB * decay;
        } else {
            // Under-damped.
            double dampedFreq = naturalFreq * Math.sqrt(1.0 - this.dampingRatio * this.dampingRatio);
            double cosCoeff = lastDisplacement;
            double sinCoeff = (this.dampingRatio * naturalFreq * lastDisplacement + velocity) / dampedFreq;
            double decay = Math.exp(-this.dampingRatio * naturalFreq * deltaT);
            displacement = decay * (cosCoeff * Math.cos(dampedFreq * deltaT) + sinCoeff * Math.sin(dampedFreq * deltaT));
            currentVelocity = displacement * -naturalFreq * this.dampingRatio
                    + decay * (-dampedFreq * cosCoeff * Math.sin(dampedFreq * deltaT) + dampedFreq * sinCoeff * Math.cos(dampedFreq * deltaT));
        }
        // The solution works in displacement from rest, so finalPosition is added back to give the
        // position.
        return new MotionState((float) (displacement + this.finalPosition), (float) currentVelocity);
    }
}
