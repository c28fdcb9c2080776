/*
 * Users' profiles for the newer pages (imported as repository.UserRepository): fetchUsers asks
 * GET /api/users/info for each id and answers them as the stored-user entities; ids whose answer
 * fails are left out.
 */
package repository

import com.calvitia.ahh.utils.DataConvertUtils
import result.ApiResult

object UserRepository {
    suspend fun fetchUsers(ids: List<String>): List<com.calvitia.ahh.database.entity.UserInfo> =
        ids.mapNotNull { id ->
            val result = MessageRepository.request { apiService.userInfo(id) }
            (result as? ApiResult.ApiResultSuccess)?.data?.let { DataConvertUtils.toUserInfo(it) }
        }
}
