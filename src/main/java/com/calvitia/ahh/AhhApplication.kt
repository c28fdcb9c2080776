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
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.mob.MobSDK
import com.mob.pushsdk.MobPush
import com.previewlibrary.ZoomMediaLoader
import com.tencent.bugly.crashreport.CrashReport
import com.calvitia.ahh.data.ObjectBox
import com.calvitia.ahh.database.entity.ClubInfo
import com.calvitia.ahh.database.entity.ClubInfo_
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.database.entity.UserInfo_
import com.calvitia.ahh.model.ConfigData
import com.calvitia.ahh.utils.upload.UploadHelper
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.calvitia.module.baselibrary.utils.DeviceInfo
import com.calvitia.module.baselibrary.utils.PreviewImageLoader
import common.AppForegroundTracker
import core.ContextHolder
import dao.ClubInfoDao
import dao.UserInfoDao
import global.GlobalContext
import im.ImContext
import io.objectbox.BoxStoreBuilder
import io.objectbox.ModelBuilder
import java.io.File
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Objects
import kotlinx.coroutines.launch
import lifecycle.ActivityCallbackRegistry
import network.NetworkMonitor
import network.NetworkStateCallback
import org.jivesoftware.smack.android.AndroidSmackInitializer
import push.PushManager
import push.RegistrationIdCallback
import uploader.UploadManager
import utils.CloudConfigApi
import utils.CloudConfigManager
import utils.PrivacyGate
import utils.ShortcutHelper

/**
 * The process-wide Application subclass; the static reference below lets code without a Context
 * reach it.
 */
class AhhApplication: App() {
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

        @JvmStatic fun getInstance(): AhhApplication = application

        @get:JvmName("instance") val instance: AhhApplication get() = application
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
        ARouter.init(this)

        // The store is built only when ObjectBox.store is still null, so a second pass through onCreate
        // reuses the existing BoxStore.
        if(ObjectBox.store == null) {
            // Database model for the ClubInfo and UserInfo entities
            val builder = ModelBuilder()
            builder.lastEntityId(6, 5603345474138110170L)
            builder.lastIndexId(6, 6303259568465028153L)
            builder.lastRelationId(0, 0L)
            val entityBuilder = builder.entity("ClubInfo")
            entityBuilder.id(6, 5603345474138110170L)
            entityBuilder.lastPropertyId(10, 2757114238440085885L)
            val clubDbId = entityBuilder.property("dbId", 6)
            // Each property gets an int id and a long; ClubInfo uses ids 1 to 10 in order, while
            // UserInfo skips 1, 2, 34, 35 and 42 and runs up to 52.
            clubDbId.id(1, 7806654928407171541L)
            clubDbId.flags(1)
            val clubIdProperty = entityBuilder.property("clubId", 6)
            clubIdProperty.id(2, 3005558426823308868L)
            clubIdProperty.flags(40)
            clubIdProperty.indexId(6, 6303259568465028153L)
            entityBuilder.property("interestName", 9).id(3, 3992879851333575886L)
            entityBuilder.property("icon", 9).id(4, 1901346183348143943L)
            entityBuilder.property("description", 9).id(5, 2138665790656925771L)
            entityBuilder.property("clubCategory", 9).id(6, 2420228458491574871L)
            entityBuilder.property("num", 5).id(7, 5700342851438664163L)
            entityBuilder.property("isVerified", 1).id(8, 1209248741396139836L)
            entityBuilder.property("interestType", 9).id(9, 5341983001308787027L)
            entityBuilder.property("hashId", 9).id(10, 2757114238440085885L)
            entityBuilder.entityDone()
            val entityBuilder2 = builder.entity("UserInfo")
            entityBuilder2.id(5, 1184623643595872842L)
            entityBuilder2.lastPropertyId(52, 4121103383855783610L)
            val userDbId = entityBuilder2.property("dbId", 6)
            // dbId and userId take ids 41 and 43 rather than 1 and 2, so new properties must not
            // reuse an id already listed here.
            userDbId.id(41, 5338765333433041840L)
            userDbId.flags(1)
            val userIdProperty = entityBuilder2.property("userId", 6)
            userIdProperty.id(43, 6948198852509344789L)
            userIdProperty.flags(40)
            userIdProperty.indexId(5, 3529289152075831440L)
            entityBuilder2.property("username", 9).id(3, 9162726339049230689L)
            entityBuilder2.property("nickname", 9).id(4, 5596924207875584512L)
            entityBuilder2.property("status", 9).id(5, 6620679967149214927L)
            entityBuilder2.property("avatar", 9).id(6, 433812033645958115L)
            entityBuilder2.property("phoneNumber", 9).id(7, 3391827028170507173L)
            entityBuilder2.property("slogan", 9).id(8, 7961085166224476686L)
            entityBuilder2.property("birthday", 9).id(9, 6309191178158438452L)
            entityBuilder2.property("areaCode", 9).id(10, 538365179149165135L)
            entityBuilder2.property("mbti", 9).id(11, 3506330817085084196L)
            entityBuilder2.property("createAt", 9).id(12, 9052729055394142603L)
            entityBuilder2.property("updateAt", 9).id(13, 1435599053250834081L)
            entityBuilder2.property("blockedAt", 9).id(14, 6402789935036168224L)
            entityBuilder2.property("interestedAt", 9).id(15, 8066924787434052243L)
            entityBuilder2.property("reputation", 7).id(16, 3587994016918154096L)
            entityBuilder2.property("gender", 5).id(17, 604839784890450596L)
            entityBuilder2.property("score", 5).id(18, 2683995789237344230L)
            entityBuilder2.property("followerCount", 5).id(19, 723213886148806740L)
            entityBuilder2.property("followingCount", 5).id(20, 7654364370608901009L)
            entityBuilder2.property("hideGender", 1).id(21, 7850319579130319771L)
            entityBuilder2.property("hideAge", 1).id(22, 1939518404189005899L)
            entityBuilder2.property("hideArea", 1).id(23, 8311180875657579923L)
            entityBuilder2.property("hideConstellation", 1).id(24, 2523893332111934376L)
            entityBuilder2.property("hideClub", 1).id(25, 2356190876165124829L)
            entityBuilder2.property("hideFollowerCount", 1).id(26, 5569444555532482944L)
            entityBuilder2.property("isUserProfileCollected", 1).id(27, 3633257380355332366L)
            entityBuilder2.property("newFriendNotifyState", 1).id(28, 3965178718395955567L)
            entityBuilder2.property("contactId", 9).id(29, 5809909011630324814L)
            entityBuilder2.property("remarkTitle", 9).id(30, 2349377091481726614L)
            entityBuilder2.property("followStatus", 9).id(31, 4220215891125370361L)
            val lastVoteValueProperty = entityBuilder2.property("lastVoteValue", 5)
            lastVoteValueProperty.id(32, 6700706948487128335L)
            lastVoteValueProperty.flags(2)
            entityBuilder2.property("notify", 1).id(33, 2745392883590681511L)
            entityBuilder2.property("isFromFollowing", 1).id(44, 1571160716868172519L)
            entityBuilder2.property("isFromClub", 1).id(45, 6003695542791196875L)
            val tagsProperty = entityBuilder2.property("tags", 30)
            tagsProperty.id(36, 7297309146736918844L)
            tagsProperty.flags(2)
            val boxConfigProperty = entityBuilder2.property("boxConfig", 9)
            boxConfigProperty.id(46, 193721987882536062L)
            boxConfigProperty.flags(2)
            entityBuilder2.property("hideBalance", 1).id(47, 1042232767865336111L)
            entityBuilder2.property("balance", 9).id(48, 7181559932801670808L)
            entityBuilder2.property("alipayAccount", 9).id(49, 467794273542275409L)
            entityBuilder2.property("authLabel", 9).id(50, 2865939497080257987L)
            entityBuilder2.property("authLevel", 5).id(51, 5635134364826713319L)
            entityBuilder2.property("hashId", 9).id(52, 4121103383855783610L)
            entityBuilder2.entityDone()

            // Serialise the model
            val model = builder.build()
            // storeBuilder receives the serialised model, then the generated ClubInfo_ and
            // UserInfo_ instances, in that order.
            val storeBuilder = BoxStoreBuilder(model)
            storeBuilder.entity(ClubInfo_.__INSTANCE)
            storeBuilder.entity(UserInfo_.__INSTANCE)
            // A null applicationContext fails fast here instead of later inside the store.
            val appContext = applicationContext ?: throw NullPointerException("Context may not be null")
            // Any reflection failure is rethrown as a RuntimeException, so startup stops rather
            // than continuing with no context.
            val androidContext: Any? = try {
                appContext.javaClass.getMethod("getApplicationContext").invoke(appContext)
            } catch (e: Exception) {
                throw RuntimeException("context must be a valid Android Context", e)
            }
            storeBuilder.androidContext(androidContext)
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
            // With no name configured the path is files/objectbox/objectbox.
            storeBuilder.directory(File(baseDir, dbName))
            ObjectBox.store = storeBuilder.build()
        }

        // These run on every onCreate, even when the store already existed, so both DAO boxes
        // always point at the current ObjectBox.store.
        UserInfoDao.box = ObjectBox.store!!.boxFor(UserInfo::class.java)
        ClubInfoDao.box = ObjectBox.store!!.boxFor(ClubInfo::class.java)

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
        // Only networks that report the internet capability match, and each state change reaches a new
        // NetworkStateCallback that is not kept anywhere here.
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        NetworkMonitor.connectivityManager?.registerNetworkCallback(request, NetworkStateCallback())

        val keyHolder = DouYinOpenConfig("YOUR_APP_KEY")
        // TextUtils.isEmpty treats null and "" alike, so in both cases the factory keeps its
        // previous config.
        if (!TextUtils.isEmpty(keyHolder.clientKey)) DouYinOpenApiFactory.init(keyHolder)

        // The upload helper is set up here, ahead of the privacy check, so UploadManager has it
        // whether or not the SDKs below have started.
        UploadManager.uploadHelper = UploadHelper()

        // Everything that talks to outside services is grouped here so it can be run now or
        // deferred. The order inside matters: ImContext gets its context before Smack initialises,
        // push SDK consent is submitted before the registration id request, and the saved cloud
        // config is loaded before the fetch is launched in CloudConfigManager.scope.
        val launchNetworkInit = {
            val context: Context = this
            DeviceInfo.androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ImContext.context = context
            AndroidSmackInitializer.initialize(context)
            ZoomMediaLoader.getInstance().init(PreviewImageLoader())
            MobSDK.submitPolicyGrantResult(true)
            CrashReport.initCrashReport(context)
            MobSDK.submitPolicyGrantResult(true)
            MobPush.getRegistrationId(RegistrationIdCallback())

            val userInfo = AppPrefsUtils.getObject("key_sp_login_user", com.calvitia.ahh.model.UserInfo::class.java)
            if(userInfo != null) {
                // With the debug key set, the alias is prefixed with "t", so user id 42 registers
                // as "t42"; otherwise it is the bare id.
                if(AppPrefsUtils.getBoolean("key_debug_model", false)) MobPush.setAlias("t" + userInfo.id)
                else MobPush.setAlias(userInfo.id)
            }
            MobPush.addPushReceiver(PushManager.receiver)

            val cloudConfigJson: String = AppPrefsUtils.getString("key_sp_cloud_config")
            CloudConfigManager.configData = CloudConfigManager.gson.fromJson(cloudConfigJson, ConfigData::class.java)
            Objects.toString(CloudConfigManager.configData)
            CloudConfigManager.scope.launch { CloudConfigManager.fetch(CloudConfigApi) }
        }

        // SDKs start only after the privacy policy has been accepted
        AppPrefsUtils.getBoolean("agree_privacy_policy", false)
        // A missing preference counts as not agreed, because of the false default.
        val isAgree: Boolean = AppPrefsUtils.getBoolean("agree_privacy_policy", false)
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
