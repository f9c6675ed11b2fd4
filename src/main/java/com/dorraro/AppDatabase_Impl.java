/*
 * Concrete database behind AppDatabase. h wraps an anonymous delegate in a RoomOpenHelper and
 * passes the resulting configuration to config.a.create; the delegate creates, drops and checks
 * the WatchlistMovie and ContinueWatchingMovie tables. g registers both tables with an
 * InvalidationTracker, and m lists the type converters each DAO implementation needs. The DAO
 * getters each build their implementation lazily, once, passing this database in. The CREATE
 * statements and the validation schemas describe the same columns and must stay in step.
 */
package com.dorraro;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import dao.ContinueWatchingDao;
import dao.ContinueWatchingDaoImpl;
import dao.WatchlistDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a DAO built under the lock in its getter is seen fully constructed by
     * threads reading it on the unlocked fast path.
     */
    private volatile ContinueWatchingDao _continueWatchingDao;
    private volatile WatchlistDao _watchlistDao;

    @Override
    protected sqlite.SqlOpenHelper h(DatabaseConfiguration config) {
        // The first string passed after the delegate is the same value that a writes into
        // room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void a(sqlite.SqlDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WatchlistMovie` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `movieId` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ContinueWatchingMovie` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `movieId` INTEGER NOT NULL, `watchedSeconds` INTEGER NOT NULL, `totalSeconds` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84956fa206c72d2ffa81f9f427d17086')");
            }

            @Override
            public void b(sqlite.SqlDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `WatchlistMovie`");
                _db.execSQL("DROP TABLE IF EXISTS `ContinueWatchingMovie`");
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.h.get(_i)).b(_db);
                    }
                }
            }

            @Override
            protected void c(sqlite.SqlDatabase _db) {
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.h.get(_i)).a(_db);
                    }
                }
            }

            @Override
            public void d(sqlite.SqlDatabase _db) {
                AppDatabase_Impl.this.a = _db;
                AppDatabase_Impl.this.r(_db);
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.h.get(_i)).c(_db);
                    }
                }
            }

            @Override
            public void e(sqlite.SqlDatabase _db) {
            }

            @Override
            public void f(sqlite.SqlDatabase _db) {
                roomutil.SchemaUtils.dropFtsSyncTriggers(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult g(sqlite.SqlDatabase _db) {
                // Keep these entries in step with the CREATE TABLE statement in a, because they
                // are compared against what is actually stored in the database.
                final HashMap<String, roomutil.TableSchema.Column> _columnsWatchlistMovie = new HashMap<String, roomutil.TableSchema.Column>(2);
                _columnsWatchlistMovie.put("id", new roomutil.TableSchema.Column("id", "INTEGER", true, 1, null, 1));
                _columnsWatchlistMovie.put("movieId", new roomutil.TableSchema.Column("movieId", "INTEGER", true, 0, null, 1));
                // Empty foreign-key and index sets, matching the CREATE statement, which declares
                // neither.
                final HashSet<roomutil.TableSchema.ForeignKey> _foreignKeysWatchlistMovie = new HashSet<roomutil.TableSchema.ForeignKey>(0);
                final HashSet<roomutil.TableSchema.Index> _indicesWatchlistMovie = new HashSet<roomutil.TableSchema.Index>(0);
                final roomutil.TableSchema _infoWatchlistMovie = new roomutil.TableSchema("WatchlistMovie", _columnsWatchlistMovie, _foreignKeysWatchlistMovie, _indicesWatchlistMovie);
                final roomutil.TableSchema _existingWatchlistMovie = roomutil.TableSchema.read(_db, "WatchlistMovie");
                if (!_infoWatchlistMovie.equals(_existingWatchlistMovie)) {
                    // Returns before the second table is checked, so a report names only the first
                    // table that differs.
                    return new RoomOpenHelper.ValidationResult(false, "WatchlistMovie(com.dorraro.WatchlistMovie).\n"
                            + " Expected:\n" + _infoWatchlistMovie + "\n"
                            + " Found:\n" + _existingWatchlistMovie);
                }
                // Capacity 4 matches the four columns put below, as 2 does for WatchlistMovie.
                final HashMap<String, roomutil.TableSchema.Column> _columnsContinueWatchingMovie = new HashMap<String, roomutil.TableSchema.Column>(4);
                _columnsContinueWatchingMovie.put("id", new roomutil.TableSchema.Column("id", "INTEGER", true, 1, null, 1));
                _columnsContinueWatchingMovie.put("movieId", new roomutil.TableSchema.Column("movieId", "INTEGER", true, 0, null, 1));
                _columnsContinueWatchingMovie.put("watchedSeconds", new roomutil.TableSchema.Column("watchedSeconds", "INTEGER", true, 0, null, 1));
                _columnsContinueWatchingMovie.put("totalSeconds", new roomutil.TableSchema.Column("totalSeconds", "INTEGER", true, 0, null, 1));
                final HashSet<roomutil.TableSchema.ForeignKey> _foreignKeysContinueWatchingMovie = new HashSet<roomutil.TableSchema.ForeignKey>(0);
                final HashSet<roomutil.TableSchema.Index> _indicesContinueWatchingMovie = new HashSet<roomutil.TableSchema.Index>(0);
                final roomutil.TableSchema _infoContinueWatchingMovie = new roomutil.TableSchema("ContinueWatchingMovie", _columnsContinueWatchingMovie, _foreignKeysContinueWatchingMovie, _indicesContinueWatchingMovie);
                final roomutil.TableSchema _existingContinueWatchingMovie = roomutil.TableSchema.read(_db, "ContinueWatchingMovie");
                if (!_infoContinueWatchingMovie.equals(_existingContinueWatchingMovie)) {
                    return new RoomOpenHelper.ValidationResult(false, "ContinueWatchingMovie(com.dorraro.ContinueWatchingMovie).\n"
                            + " Expected:\n" + _infoContinueWatchingMovie + "\n"
                            + " Found:\n" + _existingContinueWatchingMovie);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "84956fa206c72d2ffa81f9f427d17086", "fdded0fc1d2c177914b4dc6d776c889f");
        // Builds the low-level configuration from config.b, config.c and the open callback above;
        // the helper returned is whatever config.a.create produces.
        final sqlite.SqlOpenHelper.Configuration _sqliteConfig = sqlite.SqlOpenHelper.Configuration.builder(config.b)
                .name(config.c)
                .callback(_openCallback)
                .build();
        final sqlite.SqlOpenHelper _helper = config.a.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker g() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WatchlistMovie","ContinueWatchingMovie");
    }

    @Override
    public WatchlistDao getWatchlistDao() {
        if (_watchlistDao != null) {
            return _watchlistDao;
        } else {
            synchronized(this) {
                if(_watchlistDao == null) {
                    _watchlistDao = new dao.WatchlistDaoImpl(this);
                }
                return _watchlistDao;
            }
        }
    }

    @Override
    public ContinueWatchingDao getContinueWatchingDao() {
        if (_continueWatchingDao != null) {
            return _continueWatchingDao;
        } else {
            synchronized(this) {
                if(_continueWatchingDao == null) {
                    _continueWatchingDao = new ContinueWatchingDaoImpl(this);
                }
                return _continueWatchingDao;
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> m() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ContinueWatchingDao.class, ContinueWatchingDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(WatchlistDao.class, dao.WatchlistDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
