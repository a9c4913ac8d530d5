/*
 * Hand-written Room DAO for the home cache table CachedItem. The constructor builds an insertion
 * adapter and a reusable clearing statement on the given database. insertAll writes a batch inside
 * one transaction, and getAll reads every row back into CachedItem objects.
 */
package storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The home feed cache's statements, as Room generates them.
 */
public final class CacheDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CachedItem> insertAdapter;
    public final SharedSQLiteStatement clearStatement;

    public CacheDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<CachedItem>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) maps id 0, which is the id of a new CachedItem, to NULL so that
                // AUTOINCREMENT assigns one; any other id is kept, and OR ABORT fails on a
                // duplicate.
                return "INSERT OR ABORT INTO `CachedItem` (`id`,`url`,`category`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, CachedItem entity) {
                statement.bindLong(1, entity.id);
                // Null strings are bound as SQL NULL, which getAll reads back as null.
                if (entity.url == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.url);
                }
                if (entity.category == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.category);
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM CachedItem";
            }
        };
    }

    public void insertAll(List<CachedItem> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(items);
            // Reached only if every insert succeeded; otherwise endTransaction rolls the whole
            // batch back. For example, in a list of three whose second row has a taken id, none of
            // the three is stored.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public List<CachedItem> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CachedItem", 0);
        database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory, so it must be closed, which the
        // finally below does; null means no cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int categoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            List<CachedItem> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CachedItem item = new CachedItem(cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn),
                        cursor.isNull(categoryColumn) ? null : cursor.getString(categoryColumn));
                // The constructor takes only url and category, so the id is set afterwards.
                item.id = cursor.getInt(idColumn);
                items.add(item);
            }
            return items;
        } finally {
            cursor.close();
            // Hands the query back to Room's shared pool after the cursor is closed, and does so
            // on failure too.
            query.release();
        }
    }
}
