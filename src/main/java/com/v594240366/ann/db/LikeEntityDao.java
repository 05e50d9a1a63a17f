/*
 * Maps LikeEntity to the LIKE_ENTITY table with the fixed column order _id, LIB, PID. Properties,
 * the CREATE statement, the bind positions and the cursor offsets all use that order, so all four
 * must change together. bindValues writes an entity into an insert or update statement, readEntity
 * and readKey read it back, and updateKeyAfterInsert stores the generated id.
 */
package com.v594240366.ann.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

// The DAO that greenDAO's generator writes for LikeEntity.
/**
 * DAO for table "LIKE_ENTITY".
 */
public class LikeEntityDao extends AbstractDao<LikeEntity, Long> {

    public static final String TABLENAME = "LIKE_ENTITY";

    /**
     * Properties of entity LikeEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column index used in cursor reads; the last is the SQL column
         * name used by query builders.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Lib = new Property(1, String.class, "lib", false, "LIB");
        public final static Property Pid = new Property(2, int.class, "pid", false, "PID");
    }


    public LikeEntityDao(DaoConfig config) {
        super(config);
    }

    public LikeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LIKE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LIB\" TEXT," + // 1: lib
                "\"PID\" INTEGER NOT NULL );"); // 2: pid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIKE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LikeEntity entity) {
        // Statements are reused, so the bindings are cleared first; otherwise a null id or lib
        // would keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, which binds SQL NULL, so AUTOINCREMENT assigns the key. For
        // example, new LikeEntity(null, "a", 7) binds NULL, "a" and 7 at positions 1 to 3.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String lib = entity.getLib();
        if (lib != null) {
            stmt.bindString(2, lib);
        }
        stmt.bindLong(3, entity.getPid());
    }

    /**
     * Binds the same values as above to a raw Android statement; keep both methods identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LikeEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String lib = entity.getLib();
        if (lib != null) {
            stmt.bindString(2, lib);
        }
        stmt.bindLong(3, entity.getPid());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which is 0 for a plain table
        // query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LikeEntity readEntity(Cursor cursor, int offset) {
        LikeEntity entity = new LikeEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lib
            cursor.getInt(offset + 2) // pid
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LikeEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLib(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // PID is NOT NULL, so it is read without a null check.
        entity.setPid(cursor.getInt(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(LikeEntity entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity, so later update or delete calls
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LikeEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LikeEntity entity) {
        // A null id means the entity was never inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
