/*
 * Wraps a fixed SQL string as a query with no bind arguments, so bindTo leaves the program
 * untouched. Kind 1 rejects a null string; kind 0 returns the string from toString, and other
 * kinds use Object's form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SqlQuery implements SupportSQLiteQuery {

    public final String query;

    public final int kind;

    public SqlQuery(String query, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(query, "query");
                this.query = query;
                break;
            default:
                this.query = query;
                break;
        }
    }

    @Override // unnamed.SupportSQLiteQuery
    public String getSql() {
        return this.query;
    }

    @Override // unnamed.SupportSQLiteQuery
    public void bindTo(SupportSQLiteProgram supportSQLiteProgram) {
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return this.query;
            default:
                return super.toString();
        }
    }
}
