package unnamed;

import kotlin.reflect.KAnnotatedElement;

/** Kotlin's KAnnotatedElement under the name the code uses. */
public interface ReflectiveAnnotatedElement extends KAnnotatedElement {
}
