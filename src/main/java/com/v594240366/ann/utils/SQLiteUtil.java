/*
 * Keeps one process-wide greenDAO handle. The first getInstance call opens ann.db and takes the
 * search history and like DAOs from one session, and every later call reuses them. Rows are
 * deleted by id, so a keyword's id comes from selectId and a like's from the entity
 * selectLikeEntity returns.
 */
package com.v594240366.ann.utils;

import com.v594240366.ann.base.BaseApplication;
import com.v594240366.ann.db.DaoMaster;
import com.v594240366.ann.db.DaoSession;
import com.v594240366.ann.db.LikeEntity;
import com.v594240366.ann.db.LikeEntityDao;
import com.v594240366.ann.db.SearchHistoryEntity;
import com.v594240366.ann.db.SearchHistoryEntityDao;

import java.util.List;

/**
 * The app's local database (greenDAO): the search history and the items the user liked.
 */
public class SQLiteUtil {
	private static final String DB_NAME = "ann.db";
	private static SQLiteUtil instance;

	private final SearchHistoryEntityDao historyDao;
	private final LikeEntityDao likeDao;

	private SQLiteUtil() {
		// DevOpenHelper drops and recreates all tables when the schema version changes, so stored
		// rows do not survive such a change.
		DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseApplication.getContext(), DB_NAME);
		DaoSession session = new DaoMaster(helper.getWritableDb()).newSession();
		historyDao = session.getSearchHistoryEntityDao();
		likeDao = session.getLikeEntityDao();
	}

	/**
	 * synchronized, so two threads calling at the same moment cannot open the database twice.
	 */
	public static synchronized SQLiteUtil getInstance() {
		if (instance == null) {
			instance = new SQLiteUtil();
		}
		return instance;
	}

	public void addHistory(SearchHistoryEntity entity) {
		// insert adds a row even when the keyword is already stored; selectFiled tells whether it
		// is.
		historyDao.insert(entity);
	}

	/**
	 * Every stored keyword, oldest first.
	 */
	public List<SearchHistoryEntity> selectAllHistory() {
		// _id grows with each insert, so ascending id order is insertion order.
		return historyDao.queryBuilder().orderAsc(SearchHistoryEntityDao.Properties._id).list();
	}

	/**
	 * Whether the keyword is stored.
	 */
	public boolean selectFiled(String field) {
		return historyDao.queryBuilder().where(SearchHistoryEntityDao.Properties.Field.eq(field)).count() > 0;
	}

	/**
	 * The row id of the keyword, or null when it is not stored.
	 */
	public Long selectId(String field) {
		List<SearchHistoryEntity> list = historyDao.queryBuilder()
				.where(SearchHistoryEntityDao.Properties.Field.eq(field)).limit(1).list();
		// limit(1) takes the first match when a keyword was stored more than once.
		return list.isEmpty() ? null : list.get(0).get_id();
	}

	public void deleteHistory(Long id) {
		historyDao.deleteByKey(id);
	}

	public void deleteAllHistory() {
		historyDao.deleteAll();
	}

	/**
	 * The stored like of item pid in library lib, or a new empty entity (lib null) when there is
	 * none.
	 */
	public LikeEntity selectLikeEntity(String lib, int pid) {
		List<LikeEntity> list = likeDao.queryBuilder()
				.where(LikeEntityDao.Properties.Lib.eq(lib), LikeEntityDao.Properties.Pid.eq(pid)).limit(1).list();
		// Returning a new entity instead of null spares callers a null check. The new entity is
		// not inserted here.
		return list.isEmpty() ? new LikeEntity() : list.get(0);
	}

	public void addLike(LikeEntity entity) {
		likeDao.insert(entity);
	}

	public void deleteLike(Long id) {
		likeDao.deleteByKey(id);
	}
}
