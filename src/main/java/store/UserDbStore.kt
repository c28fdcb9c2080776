package store

import com.calvitia.ahh.model.UserInfo
import dao.UserInfoDao

/**
 * The app's local copy of the contacts the newer code fetches: save puts each user, as the
 * database entity, into the ObjectBox UserInfo box.
 */
object UserDbStore {
    fun save(users: List<UserInfo>?) {
        users?.forEach {
            UserInfoDao.box.put(com.calvitia.ahh.database.entity.UserInfo(it.id, it.username, it.nickname, it.avatar,
                it.gender, it.birthday, it.areaCode, it.slogan, it.status, it.phoneNumber, it.reputation, 0,
                it.remarkTitle, it.hideGender, it.hideAge, it.hideArea, it.hideConstellation, ArrayList(it.tags)))
        }
    }
}
