/*
 * Declares the database calls the app goes through.
 */
package app.database;

import functions.Accessor;

import android.content.ContentValues;

public interface DatabaseOperations {

    /**
     * Rows are not returned here; they go to the given Accessor. The clauses follow SQLite query
     * order: selection, grouping, having, ordering and limit.
     */
    void query(String dbName, String[] columns, String selectClause, String[] selectArgs,
                      String groupClause, String havingClause, String orderByClause, String limitClause,
                      Accessor accessor);
    int update(String table, ContentValues values, String whereClause, String[] whereArgs);
    void insert(String table, String nullColumnHack, ContentValues values);
    void insertOrThrow(String table, String nullColumnHack, ContentValues values);
    void delete(String table, String whereClause, String[] whereArgs);
}
