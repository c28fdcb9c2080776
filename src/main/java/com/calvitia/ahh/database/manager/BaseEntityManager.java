package com.calvitia.ahh.database.manager;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Thin wrapper over one greenDAO DAO: the calls the DbManagers' users make (save, update, delete,
 * load by key, load all, query builder, the DAO itself).
 */
public class BaseEntityManager<T, K> {
    private final AbstractDao<T, K> mDao;

    public BaseEntityManager(AbstractDao<T, K> dao) {
        mDao = dao;
    }

    public AbstractDao<T, K> getDao() {
        return mDao;
    }

    public long save(T item) {
        return mDao.insert(item);
    }

    public void saveOrUpdate(T item) {
        mDao.insertOrReplace(item);
    }

    public void deleteByKey(K key) {
        mDao.deleteByKey(key);
    }

    public T query(K key) {
        return mDao.load(key);
    }

    public List<T> queryAll() {
        return mDao.loadAll();
    }

    public QueryBuilder<T> queryBuilder() {
        return mDao.queryBuilder();
    }
}
