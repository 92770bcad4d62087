/*
 * Holds one login request as an immutable Wire protobuf message and converts it to and from the
 * protobuf wire format. Values go in through the Builder, whose build() rejects any of the eleven
 * required fields left null, and then through the constructors, which store them along with any
 * bytes that could not be decoded. The nested ProtoAdapter_LoginReq, reached through ADAPTER,
 * sizes and writes a message field by field in tag order, and reads bytes back into a Builder. It
 * keeps unknown tags, so a decode followed by an encode carries them along. newBuilder() turns a
 * message back into an editable Builder, and redact() goes through it to drop unknown fields and
 * redact the nested LoginConfig.
 */
package com.ixvonia.framework.protocol.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Equality, hashing and encoding treat the eleven required fields (tags 1 to 11) as non-null. On
 * every other single-valued field, null means the field is absent. routeMcc is the only repeated
 * field. The required-field check runs in Builder.build(), and decode() also ends there. The
 * constructors store whatever they are given, so callers using them directly must supply the
 * required values themselves.
 */
public final class LoginReq extends Message<LoginReq, LoginReq.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * The single shared codec for this type. The constructor passes it to Message, so the
     * inherited encoding and serialization paths use it for every instance.
     */
    public static final ProtoAdapter<LoginReq> ADAPTER = new ProtoAdapter_LoginReq();
    public static final Integer DEFAULT_LOGINTYPE = 0;
    public static final String DEFAULT_USERCODE = "";
    public static final String DEFAULT_PASSWORD = "";
    public static final Long DEFAULT_IMEI = 0L;
    public static final Long DEFAULT_SEEDIMSI = 0L;
    public static final String DEFAULT_SEEDICCID = "";
    public static final String DEFAULT_DEVICETYPE = "";
    public static final String DEFAULT_VERSION = "";
    public static final String DEFAULT_PLMN = "";
    public static final Integer DEFAULT_LAC = 0;
    public static final Integer DEFAULT_CID = 0;
    public static final Integer DEFAULT_DEVSTARTTIME = 0;
    public static final String DEFAULT_FLAG = "";
    public static final Integer DEFAULT_SUPPORTFLOWAUTH = 0;
    public static final Integer DEFAULT_LOGINREASON = 0;
    public static final Integer DEFAULT_SUPPORTWHITELIST = 0;
    public static final Integer DEFAULT_SUPPORTSSIMFLOWOPTIMIZE = 0;
    public static final String DEFAULT_LOGINREASONSTR = "";
    public static final Integer DEFAULT_NETSEARCHTYPE = 0;
    public static final String DEFAULT_SCENE = "";
    public static final String DEFAULT_DEVICENAME = "";
    public static final Integer DEFAULT_BUSINESSFLAG = 0;
    public static final Long DEFAULT_CAPABILITY = 0L;

    /**
     * 登录方式（1：imsi 2：iccid 3:imei）
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer loginType;

    /**
     * 用户号码（V~优惠卡请输入iccid）
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String usercode;

    /**
     * 密码（V~优惠卡请输入iccid）
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String password;

    /**
     * 设备imei号码：iccid-uint64格式
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long imei;

    /**
     * 中国电信UIM 卡的 IMSI(00E3) 从0xF77F 文件中读取
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long seedimsi;

    /**
     * ICCID，从UICC卡3F00下的0x2FE2文件中读取
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String seediccid;

    /**
     * 硬件平台配置文件，Qualcomm
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String deviceType;

    /**
     * 软件版本号（MDM9615M_LNX_V1.0.0.14.00）
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String version;

    /**
     * 国家码+运营商编码(460 04 )
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String plmn;

    /**
     * 位置区域码
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer lac;

    /**
     * 小区码
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer cid;

    /**
     * 设备开机时刻精确到秒，登录请求消息不带此字段小卡默认发0
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer devStartTime;

    /**
     * 9615M(小卡)项目没有此字段
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String flag;

    /**
     * 是否支持在线充值（0：不支持在线充值 1：支持在线充值）
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer supportFlowAuth;

    /**
     * 登录原因：0：正常上电 1：网络盲区恢复 2：插卡 3：位置丢失恢复 4：飞行模式打开 5:飞行模式关闭 6:软件升级
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer loginReason;

    /**
     * 登录返回的配置
     */
    @WireField(
            tag = 16,
            adapter = "com.ixvonia.framework.protocol.protobuf.LoginConfig#ADAPTER"
    )
    public final LoginConfig loginConfig;

    /**
     * 是否支持白名单（1：支持 其他：不支持）
     */
    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer supportWhiteList;

    /**
     * 支持ssim小流量优化 1：支持 2：不支持
     */
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer supportSsimFlowOptimize;

    /**
     * 中国电信路由优化 HOME_MCC + ROAM_MCC	  小卡MDM9615M不带这个字段
     */
    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> routeMcc;

    /**
     * 登录原因字符串
     */
    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String loginReasonStr;

    /**
     * 网络制式  1 :LTEFDD 2:LTETDD  6:wcdma 11:cdma W卡专用 只有开机和网络盲区恢复时送
     */
    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer netSearchType;

    /**
     * 场景字段 会记录到日志模块 和PS对齐确认	   跟网管那边确认 默认值给0x00
     */
    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String scene;

    /**
     * 1:ODM 2:OPEN HARDWARE 小卡MDM9615M不带这个字段
     */
    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String deviceName;

    /**
     * 业务分类	   1:PHONE 2:SR502	小卡MDM9615M不带这个字段
     */
    @WireField(
            tag = 24,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer businessFlag;

    /**
     * 能力值	  小卡MDM9615M不带这个字段
     */
    @WireField(
            tag = 25,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long capability;

    /**
     * Shorthand for a message with no unknown fields. It forwards every argument unchanged and
     * supplies ByteString.EMPTY as the unknown-field bytes.
     */
    public LoginReq(Integer loginType, String usercode, String password, Long imei, Long seedimsi,
                    String seediccid, String deviceType, String version, String plmn, Integer lac,
                    Integer cid, Integer devStartTime, String flag, Integer supportFlowAuth,
                    Integer loginReason, LoginConfig loginConfig, Integer supportWhiteList,
                    Integer supportSsimFlowOptimize, List<String> routeMcc, String loginReasonStr,
                    Integer netSearchType, String scene, String deviceName, Integer businessFlag,
                    Long capability) {
        this(loginType, usercode, password, imei, seedimsi, seediccid, deviceType, version, plmn,
                lac, cid, devStartTime, flag, supportFlowAuth, loginReason, loginConfig,
                supportWhiteList, supportSsimFlowOptimize, routeMcc, loginReasonStr, netSearchType,
                scene, deviceName, businessFlag, capability, ByteString.EMPTY);
    }

    /**
     * Takes the 25 field values in tag order, followed by the raw bytes of any fields this class
     * does not model. build() reaches the class through this overload and passes the unknown
     * fields it collected from decode() or newBuilder().
     */
    public LoginReq(Integer loginType, String usercode, String password, Long imei, Long seedimsi,
                    String seediccid, String deviceType, String version, String plmn, Integer lac,
                    Integer cid, Integer devStartTime, String flag, Integer supportFlowAuth,
                    Integer loginReason, LoginConfig loginConfig, Integer supportWhiteList,
                    Integer supportSsimFlowOptimize, List<String> routeMcc, String loginReasonStr,
                    Integer netSearchType, String scene, String deviceName, Integer businessFlag,
                    Long capability, ByteString unknownFields) {
        // Message keeps the adapter and the unknown-field bytes. encode() later writes those bytes
        // back out after the known fields, and equals() and hashCode() include them.
        super(ADAPTER, unknownFields);
        this.loginType = loginType;
        this.usercode = usercode;
        this.password = password;
        this.imei = imei;
        this.seedimsi = seedimsi;
        this.seediccid = seediccid;
        this.deviceType = deviceType;
        this.version = version;
        this.plmn = plmn;
        this.lac = lac;
        this.cid = cid;
        this.devStartTime = devStartTime;
        this.flag = flag;
        this.supportFlowAuth = supportFlowAuth;
        this.loginReason = loginReason;
        this.loginConfig = loginConfig;
        this.supportWhiteList = supportWhiteList;
        this.supportSsimFlowOptimize = supportSsimFlowOptimize;
        // Unlike the plain assignments around it, the list goes through Internal.immutableCopyOf.
        // This gives the message its own read-only list, so later edits to a caller's or a
        // builder's list do not reach it.
        this.routeMcc = Internal.immutableCopyOf("routeMcc", routeMcc);
        this.loginReasonStr = loginReasonStr;
        this.netSearchType = netSearchType;
        this.scene = scene;
        this.deviceName = deviceName;
        this.businessFlag = businessFlag;
        this.capability = capability;
    }

    /**
     * Copies every field into a fresh Builder, so a caller can change a few values and build() a
     * new message without touching this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.loginType = loginType;
        builder.usercode = usercode;
        builder.password = password;
        builder.imei = imei;
        builder.seedimsi = seedimsi;
        builder.seediccid = seediccid;
        builder.deviceType = deviceType;
        builder.version = version;
        builder.plmn = plmn;
        builder.lac = lac;
        builder.cid = cid;
        builder.devStartTime = devStartTime;
        builder.flag = flag;
        builder.supportFlowAuth = supportFlowAuth;
        builder.loginReason = loginReason;
        builder.loginConfig = loginConfig;
        builder.supportWhiteList = supportWhiteList;
        builder.supportSsimFlowOptimize = supportSsimFlowOptimize;
        // routeMcc is the one field a builder edits in place, because decode() adds to it. So the
        // builder gets a mutable copy rather than this message's read-only list.
        builder.routeMcc = Internal.copyOf("routeMcc", routeMcc);
        builder.loginReasonStr = loginReasonStr;
        builder.netSearchType = netSearchType;
        builder.scene = scene;
        builder.deviceName = deviceName;
        builder.businessFlag = businessFlag;
        builder.capability = capability;
        // Carries the unknown-field bytes over, so a message decoded with extra tags still writes
        // them after being edited and rebuilt.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when every field and the unknown-field bytes match. A message
     * decoded from bytes that carried an extra tag is therefore not equal to one built from the
     * same known values.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // instanceof also rejects null. Because the class is final, the other object is exactly a
        // LoginReq.
        if (!(other instanceof LoginReq)) return false;
        LoginReq o = (LoginReq) other;
        // Required fields and routeMcc are dereferenced directly, which relies on build() having
        // rejected nulls. The optional fields, which may be null, go through Internal.equals
        // instead.
        return unknownFields().equals(o.unknownFields())
                && loginType.equals(o.loginType)
                && usercode.equals(o.usercode)
                && password.equals(o.password)
                && imei.equals(o.imei)
                && seedimsi.equals(o.seedimsi)
                && seediccid.equals(o.seediccid)
                && deviceType.equals(o.deviceType)
                && version.equals(o.version)
                && plmn.equals(o.plmn)
                && lac.equals(o.lac)
                && cid.equals(o.cid)
                && Internal.equals(devStartTime, o.devStartTime)
                && Internal.equals(flag, o.flag)
                && Internal.equals(supportFlowAuth, o.supportFlowAuth)
                && Internal.equals(loginReason, o.loginReason)
                && Internal.equals(loginConfig, o.loginConfig)
                && Internal.equals(supportWhiteList, o.supportWhiteList)
                && Internal.equals(supportSsimFlowOptimize, o.supportSsimFlowOptimize)
                && routeMcc.equals(o.routeMcc)
                && Internal.equals(loginReasonStr, o.loginReasonStr)
                && Internal.equals(netSearchType, o.netSearchType)
                && Internal.equals(scene, o.scene)
                && Internal.equals(deviceName, o.deviceName)
                && Internal.equals(businessFlag, o.businessFlag)
                && Internal.equals(capability, o.capability);
    }

    /**
     * The hash is computed once and cached in the hashCode field inherited from Message. This
     * works because every field of this class is final.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero doubles as the not-yet-computed marker, so a message whose hash really works out to
        // 0 is recomputed on every call. The result is the same each time.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, and int
            // overflow simply wraps. Example: if the unknown-field hash is 5 and loginType is 1,
            // the value after this line is 5 * 37 + 1 = 186. The usercode step then gives 186 * 37
            // + usercode.hashCode().
            result = result * 37 + loginType.hashCode();
            result = result * 37 + usercode.hashCode();
            result = result * 37 + password.hashCode();
            result = result * 37 + imei.hashCode();
            result = result * 37 + seedimsi.hashCode();
            result = result * 37 + seediccid.hashCode();
            result = result * 37 + deviceType.hashCode();
            result = result * 37 + version.hashCode();
            result = result * 37 + plmn.hashCode();
            result = result * 37 + lac.hashCode();
            result = result * 37 + cid.hashCode();
            // An absent optional field adds 0, the same as a present field whose hash is 0, so
            // such messages can share a hash. equals() still tells them apart.
            result = result * 37 + (devStartTime != null ? devStartTime.hashCode() : 0);
            result = result * 37 + (flag != null ? flag.hashCode() : 0);
            result = result * 37 + (supportFlowAuth != null ? supportFlowAuth.hashCode() : 0);
            result = result * 37 + (loginReason != null ? loginReason.hashCode() : 0);
            result = result * 37 + (loginConfig != null ? loginConfig.hashCode() : 0);
            result = result * 37 + (supportWhiteList != null ? supportWhiteList.hashCode() : 0);
            result = result * 37 + (supportSsimFlowOptimize != null ? supportSsimFlowOptimize.hashCode() : 0);
            result = result * 37 + routeMcc.hashCode();
            result = result * 37 + (loginReasonStr != null ? loginReasonStr.hashCode() : 0);
            result = result * 37 + (netSearchType != null ? netSearchType.hashCode() : 0);
            result = result * 37 + (scene != null ? scene.hashCode() : 0);
            result = result * 37 + (deviceName != null ? deviceName.hashCode() : 0);
            result = result * 37 + (businessFlag != null ? businessFlag.hashCode() : 0);
            result = result * 37 + (capability != null ? capability.hashCode() : 0);
            // The value is stored only after the whole chain has run, so a partly computed value
            // is never cached.
            hashCode = result;
        }
        return result;
    }

    /**
     * Shows the required fields unconditionally and the optional ones only when set, all in tag
     * order.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", loginType=").append(loginType);
        builder.append(", usercode=").append(usercode);
        builder.append(", password=").append(password);
        builder.append(", imei=").append(imei);
        builder.append(", seedimsi=").append(seedimsi);
        builder.append(", seediccid=").append(seediccid);
        builder.append(", deviceType=").append(deviceType);
        builder.append(", version=").append(version);
        builder.append(", plmn=").append(plmn);
        builder.append(", lac=").append(lac);
        builder.append(", cid=").append(cid);
        // An absent optional field is left out entirely rather than printed as null. The output
        // therefore lists the same fields that encode() would write.
        if (devStartTime != null) builder.append(", devStartTime=").append(devStartTime);
        if (flag != null) builder.append(", flag=").append(flag);
        if (supportFlowAuth != null) builder.append(", supportFlowAuth=").append(supportFlowAuth);
        if (loginReason != null) builder.append(", loginReason=").append(loginReason);
        if (loginConfig != null) builder.append(", loginConfig=").append(loginConfig);
        if (supportWhiteList != null)
            builder.append(", supportWhiteList=").append(supportWhiteList);
        if (supportSsimFlowOptimize != null)
            builder.append(", supportSsimFlowOptimize=").append(supportSsimFlowOptimize);
        // routeMcc is omitted when empty, matching encode(), which writes no tag-19 entry for an
        // empty list.
        if (!routeMcc.isEmpty()) builder.append(", routeMcc=").append(routeMcc);
        if (loginReasonStr != null)
            builder.append(", loginReasonStr=").append(loginReasonStr);
        if (netSearchType != null) builder.append(", netSearchType=").append(netSearchType);
        if (scene != null) builder.append(", scene=").append(scene);
        if (deviceName != null) builder.append(", deviceName=").append(deviceName);
        if (businessFlag != null) builder.append(", businessFlag=").append(businessFlag);
        if (capability != null) builder.append(", capability=").append(capability);
        // Each part was appended with a leading ", ", and loginType is always appended first, so
        // the buffer has at least those two characters here. Replacing them with the type name
        // fixes the start. For loginType 1 and usercode "u", ", loginType=1, usercode=u" becomes
        // "LoginReq{loginType=1, usercode=u", and the closing brace is then added.
        return builder.replace(0, 2, "LoginReq{").append('}').toString();
    }

    /**
     * Codec for LoginReq. encodedSize() and encode() must agree byte for byte, and decode() must
     * accept whatever encode() writes plus any tags it does not know.
     */
    private static final class ProtoAdapter_LoginReq extends ProtoAdapter<LoginReq> {
        ProtoAdapter_LoginReq() {
            // LENGTH_DELIMITED means that a LoginReq nested inside another message is written as a
            // length prefix followed by its bytes. That is why the exact count from encodedSize()
            // matters.
            super(FieldEncoding.LENGTH_DELIMITED, LoginReq.class);
        }

        /**
         * Sums the bytes encode() will write, checking the same null conditions for the same
         * fields. If a field is added to one method and not the other, the length prefix written
         * for a nested LoginReq will not match its body.
         */
        @Override
        public int encodedSize(LoginReq value) {
            // Each term counts a tag key plus the value. Tags 1 to 15 fit in a one-byte key, and
            // tags 16 and up need two. Example: loginType 3 takes 2 bytes (key, then varint 3).
            // usercode "abc" takes 5 (key, length 3, three bytes). lac 300 takes 3, because 300
            // needs a two-byte varint.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.loginType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.usercode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.password)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.imei)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.seedimsi)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.seediccid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.deviceType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.version)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.plmn)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.lac)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.cid)
                    + (value.devStartTime != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.devStartTime) : 0)
                    + (value.flag != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.flag) : 0)
                    + (value.supportFlowAuth != null ? ProtoAdapter.UINT32.encodedSizeWithTag(14, value.supportFlowAuth) : 0)
                    + (value.loginReason != null ? ProtoAdapter.UINT32.encodedSizeWithTag(15, value.loginReason) : 0)
                    + (value.loginConfig != null ? LoginConfig.ADAPTER.encodedSizeWithTag(16, value.loginConfig) : 0)
                    + (value.supportWhiteList != null ? ProtoAdapter.UINT32.encodedSizeWithTag(17, value.supportWhiteList) : 0)
                    + (value.supportSsimFlowOptimize != null ? ProtoAdapter.UINT32.encodedSizeWithTag(18, value.supportSsimFlowOptimize) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(19, value.routeMcc)
                    + (value.loginReasonStr != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.loginReasonStr) : 0)
                    + (value.netSearchType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(21, value.netSearchType) : 0)
                    + (value.scene != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, value.scene) : 0)
                    + (value.deviceName != null ? ProtoAdapter.STRING.encodedSizeWithTag(23, value.deviceName) : 0)
                    + (value.businessFlag != null ? ProtoAdapter.UINT32.encodedSizeWithTag(24, value.businessFlag) : 0)
                    + (value.capability != null ? ProtoAdapter.UINT64.encodedSizeWithTag(25, value.capability) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order, and unknown fields last. decode() accepts fields
         * in any order, so the ordering matters only for producing stable bytes.
         */
        @Override
        public void encode(ProtoWriter writer, LoginReq value) throws IOException {
            // Required fields are written with no null check, because build() has already
            // guaranteed them.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.loginType);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.usercode);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.password);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.imei);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.seedimsi);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.seediccid);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.deviceType);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.version);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.plmn);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.lac);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.cid);
            // Optional fields are skipped when null, so an unset field takes no bytes. A field set
            // explicitly to a value such as 0 is still written.
            if (value.devStartTime != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.devStartTime);
            if (value.flag != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.flag);
            if (value.supportFlowAuth != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.supportFlowAuth);
            if (value.loginReason != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.loginReason);
            if (value.loginConfig != null)
                LoginConfig.ADAPTER.encodeWithTag(writer, 16, value.loginConfig);
            if (value.supportWhiteList != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.supportWhiteList);
            if (value.supportSsimFlowOptimize != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.supportSsimFlowOptimize);
            // Each routeMcc string is written as its own tag-19 entry, in list order. An empty
            // list writes nothing.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.routeMcc);
            if (value.loginReasonStr != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 20, value.loginReasonStr);
            if (value.netSearchType != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 21, value.netSearchType);
            if (value.scene != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 22, value.scene);
            if (value.deviceName != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 23, value.deviceName);
            if (value.businessFlag != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 24, value.businessFlag);
            if (value.capability != null)
                ProtoAdapter.UINT64.encodeWithTag(writer, 25, value.capability);
            // Unknown fields kept from decoding are written verbatim after all known fields,
            // whatever their position was in the original input.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag-value pairs until the end of this message. Each known field is set on a fresh
         * Builder, every other tag is kept as an unknown field, and the message is then built.
         */
        @Override
        public LoginReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage() marks where this message's bytes end. endMessage()
            // must get the same token back, which also lets a nested LoginConfig decode only its
            // own part.
            long token = reader.beginMessage();
            // nextTag() returns -1 once this message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A scalar tag that appears more than once overwrites the earlier value,
                        // so the last one read wins. For example, tag 1 seen with 1 and then 3
                        // leaves loginType 3.
                        builder.loginType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.usercode(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.password(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.imei(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.seedimsi(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        builder.seediccid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.deviceType(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.version(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.plmn(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.lac(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 11:
                        builder.cid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 12:
                        builder.devStartTime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 13:
                        builder.flag(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 14:
                        builder.supportFlowAuth(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 15:
                        builder.loginReason(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 16:
                        // The nested message is decoded in full by LoginConfig's own adapter. A
                        // second tag 16 replaces the first value rather than merging with it.
                        builder.loginConfig(LoginConfig.ADAPTER.decode(reader));
                        break;
                    case 17:
                        builder.supportWhiteList(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 18:
                        builder.supportSsimFlowOptimize(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 19:
                        // Repeated tag 19 appends, so every occurrence is kept in arrival order.
                        // This writes into the builder's list directly, bypassing the
                        // routeMcc(List) setter.
                        builder.routeMcc.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 20:
                        builder.loginReasonStr(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 21:
                        builder.netSearchType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 22:
                        builder.scene(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 23:
                        builder.deviceName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 24:
                        builder.businessFlag(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 25:
                        builder.capability(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // For an unrecognised tag, the wire type decides how many bytes to
                        // consume. The value is stored with its tag and encoding, so encode() can
                        // write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the bounds opened by beginMessage(), after the loop has consumed every field
            // inside them.
            reader.endMessage(token);
            // build() throws when any of tags 1 to 11 never appeared in the input. An incomplete
            // request therefore fails here instead of yielding a message with null required
            // fields.
            return builder.build();
        }

        /**
         * Produces a copy for display or logging. The nested LoginConfig is redacted by its own
         * adapter and unknown fields are dropped. No field of this type is marked for redaction,
         * so every other value is kept as it is.
         */
        @Override
        public LoginReq redact(LoginReq value) {
            Builder builder = value.newBuilder();
            // loginConfig is optional, so it is redacted only when present.
            if (builder.loginConfig != null)
                builder.loginConfig = LoginConfig.ADAPTER.redact(builder.loginConfig);
            // Unknown fields are dropped, so the redacted copy encodes only the known tags.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable collector for LoginReq values. Setters return the builder for chaining, and build()
     * validates the values and produces the immutable message.
     */
    public static final class Builder extends Message.Builder<LoginReq, Builder> {
        /**
         * Fields are public and may be set directly as well as through the setters. Null means
         * unset, which build() treats as an error for the eleven required fields and as absent for
         * the rest.
         */
        public Integer loginType;
        public String usercode;
        public String password;
        public Long imei;
        public Long seedimsi;
        public String seediccid;
        public String deviceType;
        public String version;
        public String plmn;
        public Integer lac;
        public Integer cid;
        public Integer devStartTime;
        public String flag;
        public Integer supportFlowAuth;
        public Integer loginReason;
        public LoginConfig loginConfig;
        public Integer supportWhiteList;
        public Integer supportSsimFlowOptimize;
        /**
         * Starts as an empty mutable list. decode() adds to it one element per tag-19 entry, and
         * newBuilder() fills it from an existing message.
         */
        public List<String> routeMcc;
        public String loginReasonStr;
        public Integer netSearchType;
        public String scene;
        public String deviceName;
        public Integer businessFlag;
        public Long capability;

        public Builder() {
            // routeMcc gets a list at once, so decode() can add to it without a null check.
            routeMcc = Internal.newMutableList();
        }

        /**
         * 登录方式（1：imsi 2：iccid 3:imei）
         */
        public Builder loginType(Integer loginType) {
            this.loginType = loginType;
            return this;
        }

        /**
         * 用户号码（V~优惠卡请输入iccid）
         */
        public Builder usercode(String usercode) {
            this.usercode = usercode;
            return this;
        }

        /**
         * 密码（V~优惠卡请输入iccid）
         */
        public Builder password(String password) {
            this.password = password;
            return this;
        }

        /**
         * 设备imei号码：iccid-uint64格式
         */
        public Builder imei(Long imei) {
            this.imei = imei;
            return this;
        }

        /**
         * 中国电信UIM 卡的 IMSI(00E3) 从0xF77F 文件中读取
         */
        public Builder seedimsi(Long seedimsi) {
            this.seedimsi = seedimsi;
            return this;
        }

        /**
         * ICCID，从UICC卡3F00下的0x2FE2文件中读取
         */
        public Builder seediccid(String seediccid) {
            this.seediccid = seediccid;
            return this;
        }

        /**
         * 硬件平台配置文件，Qualcomm
         */
        public Builder deviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        /**
         * 软件版本号（MDM9615M_LNX_V1.0.0.14.00）
         */
        public Builder version(String version) {
            this.version = version;
            return this;
        }

        /**
         * 国家码+运营商编码(460 04 )
         */
        public Builder plmn(String plmn) {
            this.plmn = plmn;
            return this;
        }

        /**
         * 位置区域码
         */
        public Builder lac(Integer lac) {
            this.lac = lac;
            return this;
        }

        /**
         * 小区码
         */
        public Builder cid(Integer cid) {
            this.cid = cid;
            return this;
        }

        /**
         * 设备开机时刻精确到秒，登录请求消息不带此字段小卡默认发0
         */
        public Builder devStartTime(Integer devStartTime) {
            this.devStartTime = devStartTime;
            return this;
        }

        /**
         * 9615M(小卡)项目没有此字段
         */
        public Builder flag(String flag) {
            this.flag = flag;
            return this;
        }

        /**
         * 是否支持在线充值（0：不支持在线充值 1：支持在线充值）
         */
        public Builder supportFlowAuth(Integer supportFlowAuth) {
            this.supportFlowAuth = supportFlowAuth;
            return this;
        }

        /**
         * 登录原因：0：正常上电 1：网络盲区恢复 2：插卡 3：位置丢失恢复 4：飞行模式打开 5:飞行模式关闭 6:软件升级
         */
        public Builder loginReason(Integer loginReason) {
            this.loginReason = loginReason;
            return this;
        }

        /**
         * 登录返回的配置
         */
        public Builder loginConfig(LoginConfig loginConfig) {
            this.loginConfig = loginConfig;
            return this;
        }

        /**
         * 是否支持白名单（1：支持 其他：不支持）
         */
        public Builder supportWhiteList(Integer supportWhiteList) {
            this.supportWhiteList = supportWhiteList;
            return this;
        }

        /**
         * 支持ssim小流量优化 1：支持 2：不支持
         */
        public Builder supportSsimFlowOptimize(Integer supportSsimFlowOptimize) {
            this.supportSsimFlowOptimize = supportSsimFlowOptimize;
            return this;
        }

        /**
         * 中国电信路由优化 HOME_MCC + ROAM_MCC	  小卡MDM9615M不带这个字段
         */
        public Builder routeMcc(List<String> routeMcc) {
            // Rejects a list containing null elements at the call site, rather than leaving the
            // failure for encoding.
            Internal.checkElementsNotNull(routeMcc);
            // Stores the caller's list itself. Edits made to that list before build() show up in
            // the built message, because the copy is made in the constructor that build() calls.
            this.routeMcc = routeMcc;
            return this;
        }

        /**
         * 登录原因字符串
         */
        public Builder loginReasonStr(String loginReasonStr) {
            this.loginReasonStr = loginReasonStr;
            return this;
        }

        /**
         * 网络制式  1 :LTEFDD 2:LTETDD  6:wcdma 11:cdma W卡专用 只有开机和网络盲区恢复时送
         */
        public Builder netSearchType(Integer netSearchType) {
            this.netSearchType = netSearchType;
            return this;
        }

        /**
         * 场景字段 会记录到日志模块 和PS对齐确认	   跟网管那边确认 默认值给0x00
         */
        public Builder scene(String scene) {
            this.scene = scene;
            return this;
        }

        /**
         * 1:ODM 2:OPEN HARDWARE 小卡MDM9615M不带这个字段
         */
        public Builder deviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        /**
         * 业务分类	   1:PHONE 2:SR502	小卡MDM9615M不带这个字段
         */
        public Builder businessFlag(Integer businessFlag) {
            this.businessFlag = businessFlag;
            return this;
        }

        /**
         * 能力值	  小卡MDM9615M不带这个字段
         */
        public Builder capability(Long capability) {
            this.capability = capability;
            return this;
        }

        /**
         * Fails fast on missing required fields. Otherwise it hands every value, plus the unknown
         * fields gathered so far, to the full constructor.
         */
        @Override
        public LoginReq build() {
            // Only tags 1 to 11 are checked. The optional fields and routeMcc may be left unset.
            if (loginType == null
                    || usercode == null
                    || password == null
                    || imei == null
                    || seedimsi == null
                    || seediccid == null
                    || deviceType == null
                    || version == null
                    || plmn == null
                    || lac == null
                    || cid == null) {
                // Values and names are passed in pairs, so the exception can name the fields that
                // are still null.
                throw Internal.missingRequiredFields(loginType, "loginType",
                        usercode, "usercode",
                        password, "password",
                        imei, "imei",
                        seedimsi, "seedimsi",
                        seediccid, "seediccid",
                        deviceType, "deviceType",
                        version, "version",
                        plmn, "plmn",
                        lac, "lac",
                        cid, "cid");
            }
            // super.buildUnknownFields() turns the unknown fields added by decode() or
            // newBuilder() into the byte string that the message keeps and encode() writes back.
            return new LoginReq(loginType, usercode, password, imei, seedimsi, seediccid, deviceType,
                    version, plmn, lac, cid, devStartTime, flag, supportFlowAuth, loginReason,
                    loginConfig, supportWhiteList, supportSsimFlowOptimize, routeMcc,
                    loginReasonStr, netSearchType, scene, deviceName, businessFlag, capability,
                    super.buildUnknownFields());
        }
    }
}
