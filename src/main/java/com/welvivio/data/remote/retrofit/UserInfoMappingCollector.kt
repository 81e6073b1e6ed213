/*
 * Feeds stored user entities into a collector of domain user info, mapping each value and
 * forwarding nulls as null.
 */
package com.welvivio.data.remote.retrofit

import com.welvivio.data.local.database.user.UserInfoEntity
import kotlinx.coroutines.flow.FlowCollector
import model.UserInfo

class UserInfoMappingCollector(
	val downstream: FlowCollector<UserInfo?>
) : FlowCollector<UserInfoEntity?> {
	override suspend fun emit(value: UserInfoEntity?) {
		downstream.emit(value?.toUserInfo())
	}
}
