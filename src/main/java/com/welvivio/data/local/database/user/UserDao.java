/*
 * Declares no methods; UserDaoImpl is the implementation shown here.
 */
package com.welvivio.data.local.database.user;

public interface UserDao { }
