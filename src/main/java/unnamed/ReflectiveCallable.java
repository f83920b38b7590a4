package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.reflect.KType;
import kotlin.reflect.KVisibility;

public interface ReflectiveCallable extends ReflectiveAnnotatedElement {

    String getName();

    List getParameters();

    KType getReturnType();

    List getTypeParameters();

    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();

    /**
     * Positional call; callBy below takes the arguments as a map instead.
     */
    Object call(Object... args);

    Object callBy(Map args);

}
