package unnamed;

import kotlin.Unit;

/** Kotlin's Unit under the name the code uses. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
