/*
 * Starts the whole app process. A static handle to the instance is set at construction and the
 * base context is handed out in attachBaseContext. In onCreate, shared activity callbacks are
 * registered first, then the router block and the database store, which is built from an in-code
 * model of the ClubInfo and UserInfo entities. After that come the launcher shortcuts, the
 * foreground and network watchers, and the upload helper. SDK and network startup is wrapped in
 * one lambda: it runs at once when the saved privacy flag is true, and otherwise it is parked on
 * PrivacyGate.
 */
package com.calvitia.ahh

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import androidx.camera.core.impl.utils.f_2
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.mob.MobSDK
import com.mob.pushsdk.MobPush
import com.tencent.bugly.crashreport.CrashReport
import com.calvitia.ahh.database.entity.ClubInfo
import com.calvitia.ahh.database.entity.ClubInfo_
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.database.entity.UserInfo_
import com.calvitia.ahh.model.ConfigData
import com.calvitia.ahh.utils.upload.UploadHelper
import com.calvitia.module.baselibrary.common.AhhBaseApplication
import com.calvitia.module.baselibrary.utils.DeviceInfo
import com.calvitia.module.baselibrary.utils.PreviewImageLoader
import common.AppForegroundTracker
import common.SpUtils
import core.ContextHolder
import dao.ClubInfoDao
import dao.UserInfoDao
import global.GlobalContext
import im.ImContext
import io.objectbox.BoxStore
import java.io.File
import java.lang.reflect.Method
import java.nio.Buffer
import java.util.ArrayList
import java.util.Objects
import lifecycle.ActivityCallbackRegistry
import network.NetworkMonitor
import network.NetworkStateCallback
import org.jivesoftware.smack.android.AndroidSmackInitializer
import push.PushManager
import push.RegistrationIdCallback
import uploader.UploadManager
import utils.CloudConfigApi
import utils.CloudConfigFetchJob
import utils.CloudConfigManager
import utils.PrivacyGate
import utils.ShortcutHelper
import ad.b
import e.d_2

/**
 * The process-wide Application subclass; the static reference below lets code without a Context
 * reach it.
 */
class AhhApplication: AhhBaseApplication() {
    object InstanceHolder {
        /**
         * JvmStatic lets Java callers use InstanceHolder.getInstance() without the INSTANCE field;
         * it returns whatever the init block stored.
         */
        @JvmStatic fun getInstance(): AhhApplication {
            return application
        }
    }

    companion object {
        /**
         * Reading this before the constructor has run throws UninitializedPropertyAccessException,
         * because it is lateinit.
         */
        @SuppressLint("StaticFieldLeak") lateinit var application: AhhApplication
    }

    /**
     * Runs during construction, so the reference is already set by the time attachBaseContext and
     * onCreate run.
     */
    init {
        application = this
    }

    /**
     * Runs before onCreate, so ContextHolder and GlobalContext hold the base context, not the
     * Application itself, from the earliest point of the process.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        ContextHolder.context = base
        GlobalContext.context = base
    }

    override fun onCreate() {
        super.onCreate()

        // The foreground tracker and privacy gate further down are only added to
        // ActivityCallbackRegistry.callbacks; this dispatcher is the one object registered with
        // the platform.
        this.registerActivityLifecycleCallbacks(ActivityCallbackRegistry.dispatcher)
        // Router initialisation, done only once
        if(!h.a_2.b_4) {
            // The block runs only while h.a_2.b_4 is false and sets it true at the end, so it
            // takes effect once per process.
            val logger = h.c.a
            h.a_2.c_3 = logger
            logger.info("ARouter::", "ARouter init start.")
            // Holding the lock on h.c's class keeps these four assignments together; h.c.c_3
            // becomes true only after d_2.c has returned without throwing.
            synchronized(h.c::class.java) {
                h.c.f = this
                d_2.c(this, h.c.d)
                logger.info("ARouter::", "ARouter init success!")
                h.c.c_3 = true
                h.c.e = Handler(Looper.getMainLooper())
            }
            h.a_2.b_4 = true
            if(h.a_2.b_4) {
                h.a_2.b()
                // The interceptor service is looked up by the path "/arouter/service/interceptor";
                // a missing service leaves h.c.g null because of the nullable cast.
                h.c.g = h.a_2.a("/arouter/service/interceptor").navigation() as InterceptorService?
            }
            logger.info("ARouter::", "ARouter init over.")
        }

        // The store is built only when b2.a_2.d is still null, so a second pass through onCreate
        // reuses the existing BoxStore.
        if(b2.a_2.d == null) {
            // Database model for the ClubInfo and UserInfo entities
            val builder = qb.d_2()
            builder.c = 6
            builder.d = 5603345474138110170L
            builder.e = 6
            builder.f = 6303259568465028153L
            builder.g = 0
            builder.h = 0L
            val entityBuilder = builder.a_2("ClubInfo")
            entityBuilder.b()
            entityBuilder.d = 6
            entityBuilder.e = 5603345474138110170L
            entityBuilder.b()
            entityBuilder.f = 10
            entityBuilder.g = 2757114238440085885L
            val clubDbId = entityBuilder.d(6, "dbId")
            // Each property gets an int id and a long; ClubInfo uses ids 1 to 10 in order, while
            // UserInfo skips 1, 2, 34, 35 and 42 and runs up to 52.
            clubDbId.b(1, 7806654928407171541L)
            clubDbId.a()
            clubDbId.f = 1
            val clubIdProperty = entityBuilder.d(6, "clubId")
            clubIdProperty.b(2, 3005558426823308868L)
            clubIdProperty.a()
            clubIdProperty.f = 40
            clubIdProperty.a()
            clubIdProperty.i = 6
            clubIdProperty.j = 6303259568465028153L
            entityBuilder.d(9, "interestName").b(3, 3992879851333575886L)
            entityBuilder.d(9, "icon").b(4, 1901346183348143943L)
            entityBuilder.d(9, "description").b(5, 2138665790656925771L)
            entityBuilder.d(9, "clubCategory").b(6, 2420228458491574871L)
            entityBuilder.d(5, "num").b(7, 5700342851438664163L)
            entityBuilder.d(1, "isVerified").b(8, 1209248741396139836L)
            entityBuilder.d(9, "interestType").b(9, 5341983001308787027L)
            entityBuilder.d(9, "hashId").b(10, 2757114238440085885L)
            entityBuilder.c()
            val entityBuilder2 = builder.a_2("UserInfo")
            entityBuilder2.b()
            entityBuilder2.d = 5
            entityBuilder2.e = 1184623643595872842L
            entityBuilder2.b()
            entityBuilder2.f = 52
            entityBuilder2.g = 4121103383855783610L
            val userDbId = entityBuilder2.d(6, "dbId")
            // dbId and userId take ids 41 and 43 rather than 1 and 2, so new properties must not
            // reuse an id already listed here.
            userDbId.b(41, 5338765333433041840L)
            userDbId.a()
            userDbId.f = 1
            val userIdProperty = entityBuilder2.d(6, "userId")
            userIdProperty.b(43, 6948198852509344789L)
            userIdProperty.a()
            userIdProperty.f = 40
            userIdProperty.a()
            userIdProperty.i = 5
            userIdProperty.j = 3529289152075831440L
            entityBuilder2.d(9, "username").b(3, 9162726339049230689L)
            entityBuilder2.d(9, "nickname").b(4, 5596924207875584512L)
            entityBuilder2.d(9, "status").b(5, 6620679967149214927L)
            entityBuilder2.d(9, "avatar").b(6, 433812033645958115L)
            entityBuilder2.d(9, "phoneNumber").b(7, 3391827028170507173L)
            entityBuilder2.d(9, "slogan").b(8, 7961085166224476686L)
            entityBuilder2.d(9, "birthday").b(9, 6309191178158438452L)
            entityBuilder2.d(9, "areaCode").b(10, 538365179149165135L)
            entityBuilder2.d(9, "mbti").b(11, 3506330817085084196L)
            entityBuilder2.d(9, "createAt").b(12, 9052729055394142603L)
            entityBuilder2.d(9, "updateAt").b(13, 1435599053250834081L)
            entityBuilder2.d(9, "blockedAt").b(14, 6402789935036168224L)
            entityBuilder2.d(9, "interestedAt").b(15, 8066924787434052243L)
            entityBuilder2.d(7, "reputation").b(16, 3587994016918154096L)
            entityBuilder2.d(5, "gender").b(17, 604839784890450596L)
            entityBuilder2.d(5, "score").b(18, 2683995789237344230L)
            entityBuilder2.d(5, "followerCount").b(19, 723213886148806740L)
            entityBuilder2.d(5, "followingCount").b(20, 7654364370608901009L)
            entityBuilder2.d(1, "hideGender").b(21, 7850319579130319771L)
            entityBuilder2.d(1, "hideAge").b(22, 1939518404189005899L)
            entityBuilder2.d(1, "hideArea").b(23, 8311180875657579923L)
            entityBuilder2.d(1, "hideConstellation").b(24, 2523893332111934376L)
            entityBuilder2.d(1, "hideClub").b(25, 2356190876165124829L)
            entityBuilder2.d(1, "hideFollowerCount").b(26, 5569444555532482944L)
            entityBuilder2.d(1, "isUserProfileCollected").b(27, 3633257380355332366L)
            entityBuilder2.d(1, "newFriendNotifyState").b(28, 3965178718395955567L)
            entityBuilder2.d(9, "contactId").b(29, 5809909011630324814L)
            entityBuilder2.d(9, "remarkTitle").b(30, 2349377091481726614L)
            entityBuilder2.d(9, "followStatus").b(31, 4220215891125370361L)
            val lastVoteValueProperty = entityBuilder2.d(5, "lastVoteValue")
            lastVoteValueProperty.b(32, 6700706948487128335L)
            lastVoteValueProperty.a()
            lastVoteValueProperty.f = 2
            entityBuilder2.d(1, "notify").b(33, 2745392883590681511L)
            entityBuilder2.d(1, "isFromFollowing").b(44, 1571160716868172519L)
            entityBuilder2.d(1, "isFromClub").b(45, 6003695542791196875L)
            val tagsProperty = entityBuilder2.d(30, "tags")
            tagsProperty.b(36, 7297309146736918844L)
            tagsProperty.a()
            tagsProperty.f = 2
            val boxConfigProperty = entityBuilder2.d(9, "boxConfig")
            boxConfigProperty.b(46, 193721987882536062L)
            boxConfigProperty.a()
            boxConfigProperty.f = 2
            entityBuilder2.d(1, "hideBalance").b(47, 1042232767865336111L)
            entityBuilder2.d(9, "balance").b(48, 7181559932801670808L)
            entityBuilder2.d(9, "alipayAccount").b(49, 467794273542275409L)
            entityBuilder2.d(9, "authLabel").b(50, 2865939497080257987L)
            entityBuilder2.d(5, "authLevel").b(51, 5635134364826713319L)
            entityBuilder2.d(9, "hashId").b(52, 4121103383855783610L)
            entityBuilder2.c()

            // Serialise the model
            val fbb = builder.a
            val nameOffset = fbb.e("default")
            val entitiesOffset = builder.a(builder.b_4)
            fbb.k(9)
            fbb.b(1, nameOffset)
            fbb.a(0, 2)
            fbb.h(8, 0)
            fbb.b_4 -= 8
            fbb.a.putLong(fbb.b_4, 1L)
            fbb.j(2)
            fbb.b(3, entitiesOffset)
            val lastEntityId = builder.c
            if (lastEntityId != null) {
                fbb.d(4, b.j(fbb, lastEntityId, builder.d))
            }
            val lastIndexId = builder.e
            if (lastIndexId != null) {
                fbb.d(5, b.j(fbb, lastIndexId, builder.f))
            }
            val lastRelationId = builder.g
            if (lastRelationId != null) {
                fbb.d(7, b.j(fbb, lastRelationId, builder.h))
            }
            val end = fbb.f()
            fbb.h(fbb.c, 4)
            fbb.h(4, 0)
            val rootOffset = fbb.g() - end + 4
            fbb.b_4 -= 4
            fbb.a.putInt(fbb.b_4, rootOffset)
            (fbb.a as Buffer).position(fbb.b_4)
            fbb.g = true
            val mb = fbb.i()
            // bb receives the serialised model, then the generated ClubInfo_ and UserInfo_
            // instances, in that order.
            val bb = qb.b(mb)
            bb.e.add(ClubInfo_.__INSTANCE)
            bb.e.add(UserInfo_.__INSTANCE)
            // A null applicationContext fails fast here instead of later inside the store.
            val appContext = applicationContext ?: throw NullPointerException("Context may not be null")
            // Any reflection failure is rethrown as a RuntimeException, so startup stops rather
            // than continuing with no context.
            val androidContext: Any? = try {
                appContext.javaClass.getMethod("getApplicationContext").invoke(appContext)
            } catch (e: Exception) {
                throw RuntimeException("context must be a valid Android Context", e)
            }
            bb.d = androidContext
            var filesDir: File? = null
            try {
                val method: Method = appContext.javaClass.getMethod("getFilesDir")
                filesDir = method.invoke(appContext) as File?
                if (filesDir == null) {
                    System.err.println("getFilesDir() returned null - retrying once...")
                    filesDir = method.invoke(appContext) as File?
                }
            } catch (e: Exception) {
                throw RuntimeException("Could not init with given Android context (must be sub class of android.content.Context)", e)
            }
            if (filesDir == null) {
                throw IllegalStateException("Android files dir is null")
            }
            if (!filesDir.exists()) {
                throw IllegalStateException("Android files dir does not exist")
            }
            var dbName = "objectbox"
            // Data lives under filesDir/objectbox; if the folder is missing it is created once,
            // and a failed mkdir surfaces through the second exists check.
            val baseDir = File(filesDir, "objectbox")
            if (!baseDir.exists()) {
                baseDir.mkdir()
                if (!baseDir.exists()) {
                    throw RuntimeException("Could not init Android base dir at " + baseDir.absolutePath)
                }
            }
            if (!baseDir.isDirectory) {
                throw RuntimeException("Android base dir is not a dir: " + baseDir.absolutePath)
            }
            // A directory set earlier on bb.b is kept. Otherwise the name is bb.c or "objectbox",
            // so with nothing configured the path is files/objectbox/objectbox.
            if (bb.b == null) {
                val configuredName = bb.c
                if (configuredName != null) {
                    dbName = configuredName
                }
                bb.c = dbName
                bb.b = File(baseDir, dbName)
            }
            b2.a_2.d = BoxStore(bb)
        }

        // These run on every onCreate, even when the store already existed, so both DAO boxes
        // always point at the current b2.a_2.d.
        UserInfoDao.box = b2.a_2.d.j(UserInfo::class.java)
        ClubInfoDao.box = b2.a_2.d.j(ClubInfo::class.java)

        val shortcutList: MutableList<ShortcutInfoCompat> = ArrayList()
        // Each shortcut's intent carries a type string, such as "type_my_qrcode", that pairs with
        // the shortcut id.
        val myQRCodeShortcut = ShortcutInfoCompat.Builder(this, "my_qrcode")
            .setShortLabel("我的二维码")
            .setLongLabel("我的二维码")
            .setIcon(ShortcutHelper.loadShortcutIcon(R.drawable.ic_shortcut_my_qrcode, this))
            .setIntent(ShortcutHelper.loadShortcutForwardIntent(this, "type_my_qrcode"))
            .build()

        val scanQRCodeShortcut = ShortcutInfoCompat.Builder(this, "scan_qrcode")
            .setShortLabel("扫码")
            .setLongLabel("扫码")
            .setIcon(ShortcutHelper.loadShortcutIcon(R.drawable.ic_shortcut_qrcode_scan, this))
            .setIntent(ShortcutHelper.loadShortcutForwardIntent(this, "type_qrcode_scan"))
            .build()

        val addressBookShortcut = ShortcutInfoCompat.Builder(this, "address_book")
            .setShortLabel("通讯录")
            .setLongLabel("通讯录")
            .setIcon(ShortcutHelper.loadShortcutIcon(R.drawable.ic_shortcut_address_book, this))
            .setIntent(ShortcutHelper.loadShortcutForwardIntent(this, "type_address_book"))
            .build()

        val sendNewsShortcut = ShortcutInfoCompat.Builder(this, "send_news")
            .setShortLabel("发动态")
            .setLongLabel("发动态")
            .setIcon(ShortcutHelper.loadShortcutIcon(R.drawable.ic_shortcut_send_news, this))
            .setIntent(ShortcutHelper.loadShortcutForwardIntent(this, "type_send_news"))
            .build()

        shortcutList.add(myQRCodeShortcut)
        shortcutList.add(scanQRCodeShortcut)
        shortcutList.add(addressBookShortcut)
        shortcutList.add(sendNewsShortcut)

        // setDynamicShortcuts replaces the app's whole dynamic set, so these four become the only
        // dynamic shortcuts, kept in the order they were added.
        ShortcutManagerCompat.setDynamicShortcuts(this, shortcutList)

        val tracker = AppForegroundTracker.instance
        tracker.application = this
        val trackerCallbacks = tracker.lifecycleCallbacks
        val activityCallbacks = ActivityCallbackRegistry.callbacks
        // The contains check keeps the list free of a second copy of the tracker's callbacks.
        if (!activityCallbacks.contains(trackerCallbacks)) {
            activityCallbacks.add(trackerCallbacks)
        }
        // NetworkMonitor.context must be set before the getSystemService lookup below, which reads
        // it back.
        NetworkMonitor.context = this
        val foregroundListener = NetworkMonitor.foregroundListener
        val listeners = tracker.listeners
        // NetworkMonitor's listener is attached to the tracker, so it is tied to the foreground
        // tracking wired up just above.
        if (!listeners.contains(foregroundListener)) {
            listeners.add(foregroundListener)
        }
        val systemService = NetworkMonitor.context?.getSystemService("connectivity")
        // The non-null cast throws if the connectivity service lookup returns null, so no null
        // manager is ever stored.
        NetworkMonitor.connectivityManager = systemService as ConnectivityManager
        // Only networks that report capability 12 match, and each state change reaches a new
        // NetworkStateCallback that is not kept anywhere here.
        val request = NetworkRequest.Builder().addCapability(12).build()
        NetworkMonitor.connectivityManager?.registerNetworkCallback(request, NetworkStateCallback())

        val keyHolder = s0.b("YOUR_APP_KEY")
        // TextUtils.isEmpty treats null and "" alike, so in both cases t.d_2.f keeps its previous
        // value.
        if (!TextUtils.isEmpty(keyHolder.a as String?)) t.d_2.f = keyHolder

        // The upload helper is set up here, ahead of the privacy check, so UploadManager has it
        // whether or not the SDKs below have started.
        UploadManager.uploadHelper = UploadHelper()

        // Everything that talks to outside services is grouped here so it can be run now or
        // deferred. The order inside matters: ImContext gets its context before Smack initialises,
        // push SDK consent is submitted before the registration id request, and the saved cloud
        // config is loaded before CloudConfigFetchJob is passed to b2.a_2.j with
        // CloudConfigManager.scope.
        val launchNetworkInit = {
            val context: Context = this
            DeviceInfo.androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ImContext.context = context
            AndroidSmackInitializer.initialize(context)
            n6.d_2.a_2.a.a = PreviewImageLoader()
            MobSDK.submitPolicyGrantResult(true)
            CrashReport.initCrashReport(context)
            MobSDK.submitPolicyGrantResult(true)
            MobPush.getRegistrationId(RegistrationIdCallback())

            val userInfo = SpUtils.getObject("key_sp_login_user") as com.calvitia.ahh.model.UserInfo?
            if(userInfo != null) {
                // With the debug key set, the alias is prefixed with "t", so user id 42 registers
                // as "t42"; otherwise it is the bare id.
                if(f_2.f("key_debug_model", false, "getBoolean(KEY_DEBUG_MODE, false)")) MobPush.setAlias("t" + userInfo.id)
                else MobPush.setAlias(userInfo.id)
            }
            MobPush.addPushReceiver(PushManager.receiver)

            val cloudConfigJson: String = SpUtils.getString("key_sp_cloud_config")
            CloudConfigManager.configData = CloudConfigManager.gson.fromJson(cloudConfigJson, ConfigData::class.java)
            Objects.toString(CloudConfigManager.configData)
            b2.a_2.j(CloudConfigManager.scope, null, 0, CloudConfigFetchJob(CloudConfigApi, null), 3)
        }

        // SDKs start only after the privacy policy has been accepted
        SpUtils.getBoolean("agree_privacy_policy", false)
        // A missing preference counts as not agreed, because of the false default.
        val isAgree: Boolean = SpUtils.getBoolean("agree_privacy_policy", false)
        if(!isAgree) {
            // In this branch nothing here calls the lambda; it is left in PrivacyGate.pendingInit,
            // and the gate's callbacks are added once through the same contains check used above.
            PrivacyGate.pendingInit = launchNetworkInit
            val gateCallbacks = PrivacyGate.lifecycleCallbacks
            if(!activityCallbacks.contains(gateCallbacks)) {
                activityCallbacks.add(gateCallbacks)
            }
        } else {
            // Already agreed, so the SDKs start right away inside onCreate.
            launchNetworkInit()
        }
    }
}
