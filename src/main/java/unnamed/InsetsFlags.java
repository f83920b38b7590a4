package unnamed;

/** Insets dispatch flags that WindowInsetsUtilsKt reads (library shell). */
public final class InsetsFlags {
    public static final int DEFAULT = 0;

    /**
     * Private, so the class only holds constants and is never instantiated.
     */
    private InsetsFlags() {
    }
}
