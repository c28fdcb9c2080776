package dao

import com.calvitia.ahh.database.entity.ClubInfo
import io.objectbox.Box

/**
 * The ObjectBox box of ClubInfo, set by AhhApplication from the app's store.
 */
object ClubInfoDao {
    lateinit var box: Box<ClubInfo>
}
