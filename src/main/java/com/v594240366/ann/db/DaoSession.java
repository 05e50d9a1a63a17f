/*
 * Builds the two DAOs over one database. For each DAO it clones the master's config, gives the
 * copy an identity scope of the requested type, creates the DAO on it and registers it by entity
 * class. clear() empties those scopes.
 */
package com.v594240366.ann.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

// The session that greenDAO's generator writes for the entities of this package.
/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig likeEntityDaoConfig;
    private final DaoConfig searchHistoryEntityDaoConfig;

    private final LikeEntityDao likeEntityDao;
    private final SearchHistoryEntityDao searchHistoryEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from any other session made by the
        // same DaoMaster.
        likeEntityDaoConfig = daoConfigMap.get(LikeEntityDao.class).clone();
        likeEntityDaoConfig.initIdentityScope(type);

        searchHistoryEntityDaoConfig = daoConfigMap.get(SearchHistoryEntityDao.class).clone();
        searchHistoryEntityDaoConfig.initIdentityScope(type);

        likeEntityDao = new LikeEntityDao(likeEntityDaoConfig, this);
        searchHistoryEntityDao = new SearchHistoryEntityDao(searchHistoryEntityDaoConfig, this);

        // Registration lets the session's generic entity calls find the right DAO from an entity's
        // class.
        registerDao(LikeEntity.class, likeEntityDao);
        registerDao(SearchHistoryEntity.class, searchHistoryEntityDao);
    }

    public void clear() {
        // After clearing, the next load reads rows from the database again instead of returning
        // cached objects.
        likeEntityDaoConfig.clearIdentityScope();
        searchHistoryEntityDaoConfig.clearIdentityScope();
    }

    public LikeEntityDao getLikeEntityDao() {
        return likeEntityDao;
    }

    public SearchHistoryEntityDao getSearchHistoryEntityDao() {
        return searchHistoryEntityDao;
    }

}
