/*
 * Defines the app's Room database: its entity tables, type converters, DAO accessors and one
 * shared instance per process, built inside a lazily initialized holder object. The holder builds
 * the database on the application context with a single-thread query executor, every migration
 * from UpgradeDbVersion, and a Callback. Each time the database opens, the Callback launches a
 * coroutine that fills the country and pay-type tables when they are empty. It then posts true to
 * databaseCreated if the database file exists. Callers reach everything through getInstance() or
 * instance, which return the same object.
 */
package com.ixvonia.ui.common.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.CountryEntity
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.applist.NetworkControlAppDao
import com.ixvonia.ui.common.data.apptype.NetworkControlTypeDao
import com.ixvonia.ui.common.data.balance.BalanceDao
import com.ixvonia.ui.common.data.banner.BannerDao
import com.ixvonia.ui.common.data.country.CountryBean
import com.ixvonia.ui.common.data.country.CountryDao
import com.ixvonia.ui.common.data.device.DeviceDao
import com.ixvonia.ui.common.data.device.MifiInfoDao
import com.ixvonia.ui.common.data.enterprise_config.EnterpriseConfigDao
import com.ixvonia.ui.common.data.global.GlobalBean
import com.ixvonia.ui.common.data.global.GlobalDao
import com.ixvonia.ui.common.data.global.language.LanguageDao
import com.ixvonia.ui.common.data.global.region.ChooseGlobalRegionDao
import com.ixvonia.ui.common.data.global.region.GlobalRegionDao
import com.ixvonia.ui.common.data.goods.ExclusiveGoodsDao
import com.ixvonia.ui.common.data.goods.GoodsDao
import com.ixvonia.ui.common.data.goods.RecommendGoodsDao
import com.ixvonia.ui.common.data.goods.UsingGoodsDao
import com.ixvonia.ui.common.data.location.DeviceLocationDao
import com.ixvonia.ui.common.data.login.LoginDao
import com.ixvonia.ui.common.data.low_price.RecommendLowPriceDao
import com.ixvonia.ui.common.data.message.MessageDao
import com.ixvonia.ui.common.data.offer_tag.OfferTagDao
import com.ixvonia.ui.common.data.order.OrderDao
import com.ixvonia.ui.common.data.param_info.pay.PayTypeBean
import com.ixvonia.ui.common.data.param_info.pay.PayTypeDao
import com.ixvonia.ui.common.data.pay.cyspay.CysPayDao
import com.ixvonia.ui.common.data.personal.PersonalDao
import com.ixvonia.ui.common.data.redpoint.RedPointDao
import com.ixvonia.ui.common.data.sales.SalesDao
import com.ixvonia.ui.common.data.scene.SceneDeviceDao
import com.ixvonia.ui.common.data.search_history.SearchHistoryDao
import com.ixvonia.ui.common.data.section.SectionDao
import com.ixvonia.ui.common.data.sim.SimCardDao
import com.ixvonia.ui.common.data.sim.SimPacketDao
import com.ixvonia.ui.common.data.sim.SimReportDao
import com.ixvonia.ui.common.data.user.LastUserDao
import com.ixvonia.ui.common.data.user.UserDao
import com.ixvonia.ui.common.data.user.VipDao
import com.ixvonia.ui.common.data.vpn.UserVPNBeanDao
import com.ixvonia.ui.common.data.vpn.VPNQueryParaDeviceDao
import com.ixvonia.ui.common.data.vpn.VPNQueryParaOrgDao
import com.ixvonia.ui.common.data.applist.NetworkControlAppBean
import com.ixvonia.ui.common.data.apptype.NetworkControlTypeBean
import com.ixvonia.ui.common.data.balance.BalanceBean
import com.ixvonia.ui.common.data.banner.BannerBean
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.device.MifiInfoBean
import com.ixvonia.ui.common.data.enterprise_config.EnterpriseConfigBean
import com.ixvonia.ui.common.data.global.language.LanguageBean
import com.ixvonia.ui.common.data.global.region.ChooseGlobalRegionBean
import com.ixvonia.ui.common.data.global.region.GlobalRegionBean
import com.ixvonia.ui.common.data.goods.ExclusiveGoodsBean
import com.ixvonia.ui.common.data.goods.GoodsBean
import com.ixvonia.ui.common.data.goods.RecommendGoodsBean
import com.ixvonia.ui.common.data.goods.UsingGoodsBean
import com.ixvonia.ui.common.data.goods.WifiPageGoods
import com.ixvonia.ui.common.data.location.DeviceLocationBean
import com.ixvonia.ui.common.data.login.LoginBean
import com.ixvonia.ui.common.data.low_price.RecommendLowPriceBean
import com.ixvonia.ui.common.data.message.MessageBean
import com.ixvonia.ui.common.data.offer_tag.OfferTagBean
import com.ixvonia.ui.common.data.order.OrderBean
import com.ixvonia.ui.common.data.pay.cyspay.CysPayBean
import com.ixvonia.ui.common.data.personal.PersonalBean
import com.ixvonia.ui.common.data.redpoint.RedPointBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.data.scene.SceneDeviceBean
import com.ixvonia.ui.common.data.search_history.SearchHistoryBean
import com.ixvonia.ui.common.data.section.Section
import com.ixvonia.ui.common.data.sim.SimCardBean
import com.ixvonia.ui.common.data.sim.SimPacketBean
import com.ixvonia.ui.common.data.sim.SimReportBean
import com.ixvonia.ui.common.data.user.LastUserBean
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.data.user.VipBean
import com.ixvonia.ui.common.data.vpn.UserVPNBean
import com.ixvonia.ui.common.data.vpn.VPNQueryParaDeviceBean
import com.ixvonia.ui.common.data.vpn.VPNQueryParaOrgBean
import com.ixvonia.ui.common.db.UpgradeDbVersion
import com.ixvonia.ui.common.util.PinyinUtils
import com.ixvonia.ui.common.util.ResourceUtils
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.sqlcipher.database.SupportFactory

/**
 * Every table must appear in this entities list. Adding, removing or changing an entity changes
 * the schema, so version must be raised and a matching Migration supplied through
 * UpgradeDbVersion. Otherwise Room fails when it opens an existing file at an older version.
 */
@Database(
    entities = [

        MifiInfoBean::class,
        DeviceBean::class,
        CountryBean::class,
        UserBean::class,
        LoginBean::class,
        UserVPNBean::class,
        MessageBean::class,
        BannerBean::class,
        PersonalBean::class,
        OrderBean::class,
        GoodsBean::class,
        RecommendGoodsBean::class,
        ExclusiveGoodsBean::class,
        WifiPageGoods::class,
        SceneDeviceBean::class,
        LastUserBean::class,
        SalesBean::class,
        UsingGoodsBean::class,
        DeviceLocationBean::class,
        RedPointBean::class,
        ChooseGlobalRegionBean::class,
        GlobalRegionBean::class,
        NetworkControlTypeBean::class,
        SearchHistoryBean::class,
        LanguageBean::class,
        SimCardBean::class,
        SimPacketBean::class,
        SimReportBean::class,
        VPNQueryParaDeviceBean::class,
        VPNQueryParaOrgBean::class,
        EnterpriseConfigBean::class,
        OfferTagBean::class,
        BalanceBean::class,
        PayTypeBean::class,
        GlobalBean::class,
        CysPayBean::class,
        VipBean::class,
        RecommendLowPriceBean::class,
        NetworkControlAppBean::class,
        Section::class
    ]
    , version = 215)
/**
 * Room applies these converter classes to every entity and DAO of this database, turning list, map
 * and object fields into column values and back. A field type with no matching converter here
 * stops Room from generating the database code.
 */
@TypeConverters(VipBenefitConverters::class, AccumulatedFlowConverters::class, AttrConverters::class,
    BillingInfosConverters::class, DeductionConverters::class, DeliveryInfoConverters::class, DeviceLocationConverters::class,
    ExtendValVosConverters::class, GoodsAttrsConverters::class, IconInfosConverters::class, LangBeanConverters::class, ListConverters::class,
    MapConverters::class, OfferDataConverters::class, OfferTagValueConverters::class, OrderItemConverters::class, PayInfoConverters::class,
    StringArrayConverters::class)
abstract class UiDataBase : RoomDatabase() {

    // Room generates the body of each abstract accessor below, returning a DAO bound to this
    // database instance.
    abstract fun deviceDao(): DeviceDao
    abstract fun countryDao(): CountryDao
    abstract fun userDao(): UserDao
    abstract fun loginDao(): LoginDao
    abstract fun messageDao(): MessageDao
    abstract fun bannerDao(): BannerDao
    abstract fun PersonalDao(): PersonalDao
    abstract fun orderDao(): OrderDao
    abstract fun goodsDao(): GoodsDao
    abstract fun recommendGoodsDao(): RecommendGoodsDao
    abstract fun exclusiveGoodsDao(): ExclusiveGoodsDao
    abstract fun mifiInfoDao(): MifiInfoDao
    abstract fun sceneDeviceDao(): SceneDeviceDao
    abstract fun lastUserDao(): LastUserDao
    abstract fun salesDao(): SalesDao
    abstract fun usingGoodsDao(): UsingGoodsDao
    abstract fun deviceLocationDao(): DeviceLocationDao
    abstract fun redPointDao(): RedPointDao
    abstract fun chooseGlobalRegionDao(): ChooseGlobalRegionDao
    abstract fun globalRegionDao(): GlobalRegionDao
    abstract fun networkControlTypeDao(): NetworkControlTypeDao
    abstract fun searchHistoryDao(): SearchHistoryDao
    abstract fun languageDao(): LanguageDao
    abstract fun simCardDao(): SimCardDao
    abstract fun simPacketDao(): SimPacketDao
    abstract fun simReportDao(): SimReportDao
    abstract fun vPNQueryParaDeviceDao(): VPNQueryParaDeviceDao
    abstract fun vPNQueryParaOrgDao(): VPNQueryParaOrgDao
    abstract fun enterpriseConfigDao(): EnterpriseConfigDao
    abstract fun offerTagDao(): OfferTagDao
    abstract fun balanceDao(): BalanceDao
    abstract fun payTypeDao(): PayTypeDao
    abstract fun globalDao(): GlobalDao
    abstract fun cysPayDao(): CysPayDao
    abstract fun vipDao(): VipDao
    abstract fun recommendLowPriceDao(): RecommendLowPriceDao
    abstract fun networkControlAppDao(): NetworkControlAppDao
    abstract fun userVPNBeanDao(): UserVPNBeanDao
    abstract fun sectionDao(): SectionDao

    // One instance is registered by SingletonHolder. onCreate runs when the file is first created,
    // and onOpen runs every time the database is opened.
    class Callback : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            ULog.i("RoomDatabase onCreate")
        }

        override fun onOpen(db: SupportSQLiteDatabase) {
            super.onOpen(db)
            ULog.d("RoomDatabase open")
            // Seeding runs in a GlobalScope coroutine, off the thread that opened the database and
            // not tied to any lifecycle. The DAO calls inside are synchronous, so countries finish
            // first, then pay types, and only then is the created flag posted.
            GlobalScope.launch {
                initCountryData()
                initPayTypeData()
                getInstance().updateDatabaseCreated(Utils.getApp())
            }
        }

        /**
         * Inserts nine pay-type rows, one per code string, but only when the query returns null or
         * an empty list. Reopening the database never duplicates them, and a table with any row is
         * left as it is.
         */
        private fun initPayTypeData() {
            ULog.d("RoomDatabase initPayTypeData")
            val payTypeList = getInstance().payTypeDao().query()
            if (payTypeList != null && !payTypeList.isEmpty()) {
                return
            }
            val list: MutableList<PayTypeBean> =
                ArrayList<PayTypeBean>()
            list.add(
                PayTypeBean(
                    "ACCOUNT_AMOUNT"
                )
            )
            list.add(
                PayTypeBean(
                    "TYPE_ACCOUNT_AMOUNT_NEW"
                )
            )
            list.add(
                PayTypeBean(
                    "WEIXIN"
                )
            )
            list.add(
                PayTypeBean(
                    "ALIPAY"
                )
            )
            list.add(
                PayTypeBean(
                    "UNIONPAY"
                )
            )
            list.add(
                PayTypeBean(
                    "PAYONLINE"
                )
            )
            list.add(
                PayTypeBean(
                    "PAYPAL"
                )
            )
            list.add(
                PayTypeBean(
                    "PAYPAL-WAP"
                )
            )
            list.add(
                PayTypeBean(
                    "STRIPE"
                )
            )
            // instance and getInstance() refer to the same holder object, so this insert goes to
            // the same database that was queried above.
            instance.payTypeDao()
                .insert(list)
            list.clear()
        }

        private fun initGloabalData() {
            ULog.d("RoomDatabase initGloabalData")
            val data = getInstance().globalDao().query()
            if (data != null && !data.isEmpty()) {
                return
            }
            val list: MutableList<GlobalBean> =
                ArrayList<GlobalBean>()
            list.add(GlobalBean("CN"))
            list.add(GlobalBean("SG"))
            list.add(GlobalBean("HK"))
            list.add(GlobalBean("US"))
            list.add(GlobalBean("TH"))
            list.add(GlobalBean("DE"))
            list.add(GlobalBean("IT"))
            getInstance().globalDao().insert(list)
            list.clear()
        }

        /**
         * Builds country rows for four language variants in one list and inserts them with a
         * single insertList call at the end. It returns early when getAllCountry already yields
         * rows, so later changes to the bundled resources are not loaded once the table has been
         * filled.
         */
        private fun initCountryData() {
            ULog.d("RoomDatabase initCountryData")
            val allCountry = getInstance().countryDao().getAllCountry()
            if (allCountry != null && !allCountry.isEmpty()) {
                return
            }
            val mutableList = mutableListOf<CountryBean>()

            val enResource = ResourceUtils.readRaw2String(R.raw.countrys_en)
            // Each raw resource holds a JSON array parsed into CountryEntity objects. A null
            // element or a null countryName hits a !! below and throws, which ends seeding before
            // any country is inserted.
            val enCountries: MutableList<CountryEntity?> = GsonUtils.fromJson(
                enResource, GsonUtils.getListType(
                    CountryEntity::class.java
                )
            )
            for (country in enCountries) {
                // Entries with iso2 CN or HK are skipped in every language pass, so this seeding
                // never creates a row for either code.
                if (country!!.iso2 == "CN")continue
                if (country!!.iso2 == "HK")continue
                // English rows index by the first character of the name, uppercased under
                // Locale.ENGLISH; for example, a name "japan" gives firstChar "J".
                val headLetter = country.countryName?.first()?.toString() ?:"null"
                mutableList.add(CountryBean(
                    _id = null,
                    continent = country.continent,
                    countryName = country.countryName!!,
                    coverFlag = country.coverFlag,
                    iso2 = country.iso2,
                    iso3 = country.iso3,
                    sendFlag = country.sendFlag,
                    smsFlag = country.smsFlag,
                    telprex = country.telprex,
                    langType = "en-US",
                    firstChar = headLetter.uppercase(Locale.ENGLISH)
                ))
            }
            enCountries.clear()
            // Simplified Chinese pass: firstChar is the pinyin first letter of the name,
            // uppercased under Locale.CHINA. Only this pass also stores the full pinyin string;
            // the other passes leave pinyin at the CountryBean constructor default.
            val cnResource = ResourceUtils.readRaw2String(R.raw.countrys_zh_cn)
            val cnCountries: MutableList<CountryEntity?> = GsonUtils.fromJson(
                cnResource, GsonUtils.getListType(
                    CountryEntity::class.java
                )
            )
            for (country in cnCountries) {
                if (country!!.iso2 == "CN")continue
                if (country!!.iso2 == "HK")continue
                mutableList.add(CountryBean(
                    _id = null,
                    continent = country.continent,
                    countryName = country.countryName!!,
                    coverFlag = country.coverFlag,
                    iso2 = country.iso2,
                    iso3 = country.iso3,
                    sendFlag = country.sendFlag,
                    smsFlag = country.smsFlag,
                    telprex = country.telprex,
                    langType = "zh-CN",
                    firstChar = PinyinUtils.getPinyinFirstLetter(country.countryName).uppercase(Locale.CHINA),
                    pinyin = PinyinUtils.ccs2Pinyin(country.countryName),
                ))
            }
            cnCountries.clear()
            // Traditional Chinese pass tagged zh-TW. It uses the same pinyin-based firstChar as
            // the simplified pass but sets no pinyin value.
            val twResource = ResourceUtils.readRaw2String(R.raw.countrys_zh_tw)
            val twCountries: MutableList<CountryEntity?> = GsonUtils.fromJson(
                twResource, GsonUtils.getListType(
                    CountryEntity::class.java
                )
            )
            for (country in twCountries) {
                if (country!!.iso2 == "CN")continue
                if (country!!.iso2 == "HK")continue
                mutableList.add(CountryBean(
                    _id = null,
                    continent = country.continent,
                    countryName = country.countryName!!,
                    coverFlag = country.coverFlag,
                    iso2 = country.iso2,
                    iso3 = country.iso3,
                    sendFlag = country.sendFlag,
                    smsFlag = country.smsFlag,
                    telprex = country.telprex,
                    langType = "zh-TW",
                    firstChar = PinyinUtils.getPinyinFirstLetter(country.countryName).uppercase(Locale.CHINA)
                ))
            }
            twCountries.clear()
            // zh-HK 复用繁体(zh_tw)数据
            val hkResource = ResourceUtils.readRaw2String(R.raw.countrys_zh_tw)
            // Because the same resource is parsed a second time, zh-HK rows match zh-TW rows one
            // for one apart from langType, so both variants end up with equal row counts.
            val hkCountries: MutableList<CountryEntity?> = GsonUtils.fromJson(
                hkResource, GsonUtils.getListType(
                    CountryEntity::class.java
                )
            )
            for (country in hkCountries) {
                if (country!!.iso2 == "CN")continue
                if (country!!.iso2 == "HK")continue
                mutableList.add(CountryBean(
                    _id = null,
                    continent = country.continent,
                    countryName = country.countryName!!,
                    coverFlag = country.coverFlag,
                    iso2 = country.iso2,
                    iso3 = country.iso3,
                    sendFlag = country.sendFlag,
                    smsFlag = country.smsFlag,
                    telprex = country.telprex,
                    langType = "zh-HK",
                    firstChar = PinyinUtils.getPinyinFirstLetter(country.countryName).uppercase(Locale.CHINA)
                ))
            }
            hkCountries.clear()
            // A single insert covers all four passes. With N kept entries in the English file, M
            // in the zh_cn file and T in the zh_tw file, the table receives N + M + 2T rows, each
            // with _id null.
            getInstance().countryDao().insertList(mutableList)
            mutableList.clear()
        }
    }

    companion object {
        /**
         * Room runs its query work on this one thread (see setQueryExecutor below), so
         * asynchronous queries for this database execute one at a time, in the order they were
         * submitted.
         */
        private val singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()
        /**
         * The same name selects the file for the builder and for the existence check in
         * updateDatabaseCreated. Changing it makes the app open a new, empty database file.
         */
        const val DATABASE_NAME = "database-ui.db"

        /**
         * Returns the single object held by SingletonHolder; every call yields the same database.
         */
        fun getInstance(): UiDataBase {
            return instance
        }

        /**
         * Reading this forces SingletonHolder to initialize. JvmName makes Java see the getter as
         * instance() rather than getInstance(), which would clash with the method above.
         */
        @get:JvmName("instance") val instance =SingletonHolder.holder

    }

    // A Kotlin object initializes once, on first access, under the JVM's class-initialization
    // lock. The database is therefore built once per process, even if several threads ask for it
    // at the same time.
    private object SingletonHolder {
        val key =  MyApplication.getInstance().specialKeyManager?.getRoomKey()
        val factory = SupportFactory(key?.toByteArray())
        /**
         * Every migration in this set is registered. If the set has no upgrade path from an
         * installed older version, Room throws when it opens that file.
         */
        val migrations: HashSet<Migration> = UpgradeDbVersion.getMigrations()

        val holder : UiDataBase = run {
            ULog.i( "--->>holder() ! DATABASE_ENCRYPT&&not")
            // The builder uses the application context, so the database outlives any single
            // screen. The Callback is attached here, so seeding runs whenever this instance opens
            // the database.
            var built = Room.databaseBuilder(
                Utils.getApp(),
                UiDataBase::class.java,
                DATABASE_NAME
            )
                .setQueryExecutor(singleThreadExecutor)
                .addCallback(UiDataBase.Callback())
            ///添加迁移脚本
            migrations.forEach {
                built.addMigrations(it)
            }
            // Lets DAO methods run on the main thread without Room throwing.
            built.allowMainThreadQueries()
            built.build()
        }

    }


    // Stays unset until updateDatabaseCreated finds the file. It is only ever set to true and
    // never cleared.
    private val mIsDatabaseCreated = MutableLiveData<Boolean>()
    val databaseCreated: LiveData<Boolean>
        get() = mIsDatabaseCreated


    // Called from the onOpen coroutine. Posts true only when the file named DATABASE_NAME exists
    // at the app's database path; otherwise the LiveData is left unchanged.
    private fun updateDatabaseCreated(context: Context) {
        if (context.getDatabasePath(DATABASE_NAME).exists())
            setDatabaseCreated()
    }

    private fun setDatabaseCreated() {
        // postValue can be called from the coroutine's background thread. Observers receive the
        // value later on the main thread, and several posts made before delivery collapse into the
        // last one.
        mIsDatabaseCreated.postValue(true)
    }

    }
