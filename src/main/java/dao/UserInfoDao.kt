package dao

import com.calvitia.ahh.database.entity.UserInfo
import io.objectbox.Box

/**
 * The ObjectBox box of UserInfo, set by AhhApplication from the app's store.
 */
object UserInfoDao {
    lateinit var box: Box<UserInfo>
}
