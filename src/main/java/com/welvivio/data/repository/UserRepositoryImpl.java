/*
 * Supplies user data from two sources. User settings come from a database query on the
 * user_settings table, wrapped in a ConvertingFlow. The current user comes from a k_2 built from a
 * database flow, a network state flow and one transform.
 */
package com.welvivio.data.repository;

import app.remote.api.RemoteDataSource;
import com.welvivio.data.local.database.user.UserDao;
import com.welvivio.data.local.database.user.UserDaoImpl;
import com.welvivio.data.local.database.user.UserRecordQuery;
import com.welvivio.data.remote.utils.NetworkUtilsKt;
import repositories.AuthUseCaseProvider;

public final class UserRepositoryImpl implements AuthUseCaseProvider {
    public final RemoteDataSource userApi;
    public final UserDao userDao;

    public UserRepositoryImpl(RemoteDataSource userApi, UserDao userDao) {
        this.userApi = userApi;
        this.userDao = userDao;
    }

    @Override
    public final ConvertingFlow getUserSettings() {
        // The cast requires userDao to be a UserDaoImpl. Any other UserDao implementation throws
        // ClassCastException here, and loadCurrentUserInCache has the same requirement.
        UserDaoImpl daoImpl = (UserDaoImpl) this.userDao;
        // Selects only rows whose id is 1.
        androidx.room.d0_2 statement = androidx.room.d0_2.g(0, "SELECT * FROM user_settings WHERE id=1");
        // Names the table the resulting flow is built over. It should match the table queried in
        // the SQL above.
        String[] tableNames = {"user_settings"};
        UserRecordQuery recordQuery = new UserRecordQuery(daoImpl, statement, 1);
        kotlinx.coroutines.flow.j0_2 settingsFlow = androidx.room.c_2.a(daoImpl.database, tableNames, recordQuery);
        return new ConvertingFlow(settingsFlow, 8);
    }

    @Override
    public final kotlinx.coroutines.flow.internal.k_2 loadCurrentUserInCache() {
        androidx.datastore.core.q_2 remoteFlow = NetworkUtilsKt.asStateFlow(new UserRepositoryImpl$loadCurrentUserInCache$1(this, null));
        kotlinx.coroutines.flow.j0_2 localFlow = ((UserDaoImpl) this.userDao).observeUserInfo();
        // Built with this repository, so the transform can reach both userApi and userDao.
        UserRepositoryImpl$loadCurrentUserInCache$2 transform = new UserRepositoryImpl$loadCurrentUserInCache$2(this, null);
        // Receives the database flow first, the network flow second and the transform last.
        return new kotlinx.coroutines.flow.internal.k_2(localFlow, remoteFlow, transform);
    }
}
