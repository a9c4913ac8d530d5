/*
 * Hand-written Room DAO for the FavourtieModel table. The constructor prepares an insertion
 * adapter and a reusable DELETE statement bound to the given database. deleteByUrl runs that
 * statement inside a transaction.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The favourites table's statements, as Room generates them.
 */
public final class FavouriteDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<FavouriteModel> insertAdapter;
    public final SharedSQLiteStatement deleteByUrlStatement;

    public FavouriteDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<FavouriteModel>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new FavouriteModel, whose id is
                // still 0, gets an id from AUTOINCREMENT; OR ABORT fails the insert when the id
                // already exists.
                return "INSERT OR ABORT INTO `FavourtieModel` (`id`,`url`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FavouriteModel entity) {
                statement.bindLong(1, entity.id);
                if (entity.url == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.url);
                }
            }
        };
        this.deleteByUrlStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM FavourtieModel WHERE url = ?";
            }
        };
    }

    public void deleteByUrl(String url) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteByUrlStatement.acquire();
        // A null url binds SQL NULL, and url = NULL is never true, so nothing is deleted.
        if (url == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, url);
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // The outer finally hands the statement back for reuse, even when the transaction
            // throws.
            deleteByUrlStatement.release(statement);
        }
    }
}
