package unnamed;

/**
 * A query with its SQL and the arguments it binds.
 */
public interface SupportSQLiteQuery {
    String getSql();

    /**
     * Binds this query's arguments into the compiled program for the SQL that getSql returns.
     */
    void bindTo(SupportSQLiteProgram program);
}
