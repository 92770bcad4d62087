package profile;

import com.cylalix.lpalibrary.general.callback.BasePMCallback;
import com.cylalix.lpalibrary.general.consts.BipConfig;

import java.util.List;

/**
 * 卡片管理模块接口
 */
public interface ProfileManager {

    /**
     * 设置回调
     *
     * @param pmCallback 卡片管理模块回调
     */
    void setPMCallback(BasePMCallback pmCallback);

    /**
     * 初始化
     *
     * @param userName 用户名
     * @param password 用户密码
     */
    void init(String userName, String password);

    /**
     * 激活码激活
     *
     * @param smdpAddress  SMDP地址
     * @param matchingId   ActivationCode中matchingID
     * @param confirmation 确认码
     */
    void download(String smdpAddress, String matchingId, String confirmation);

    /**
     * 激活码激活
     */
    void download();

    /**
     * 获取EID
     */
    void getEID();

    /**
     * 重置eUICC内容
     */
    void eUICCMemoryReset(String operationMask);

    /**
     * DS认证接口
     */
    void ds_authenticate();

    /**
     * 通过DS端下载
     *
     * @param smdpAddress SMDPServer地址
     */
    void downloadFromDS(String smdpAddress);

    /**
     * 获取版本
     */
    String getVersion();

    /**
     * 设置更新补丁地址
     */
    void setUpdatePatchUrl(String updatePatchUrl, String operationMask);

    /**
     * 开启/关闭补丁更新
     */
    void enableUpdatePatch(boolean isEnable);

    /**
     * 激活指定的Profile
     */
    void enable(String iccid, boolean refreshFlag);

    /**
     * 去激活指定的Profile
     */
    void disable(String iccid, boolean refreshFlag);

    /**
     * 设置Profile别名
     */
    void setNickname(String iccid, String nickName);

    /**
     * 删除指定的Profile
     */
    void delete(String iccid);

    /**
     * 获取SMDP地址
     */
    void getEuiccConfiguredAddresses(int enabledFlag);

    /**
     * 设置默认的SMDP地址
     */
    void setDefaultDpAddress(String smdpAddress);

    /**
     * 获取Profile信息
     */
    void getProfilesInfo(String eidValue, String isdpAid, String tagList);

    /**
     * 认证指令
     */
    void authenticate(String matchingId, String confirmationCode, String smdpAddress);

    /**
     * 应用Profile
     */
    void profileApply(String iccid, String profileStatus);

    /**
     * 获取BoundProfilePackage
     */
    void getBoundProfilePackage(String iccid);

    /**
     * 安装并启用BoundProfilePackage
     */
    void installEnableBoundProfilePackageApdu(String iccid, boolean issue);

    /**
     * 设置BIP配置
     *
     * @param configs 配置列表
     */
    int setBipConfigs(List<BipConfig> configs);

    /**
     * 开启/关闭 OTA 和 BIP
     */
    String enableOtaAndBip(boolean allowAttended);

    /**
     * 安装BoundProfilePackage
     */
    void installBoundProfilePackageApdu();

    /**
     * 通知列表更新
     */
    void updateNotificationList();

    /**
     * 获取通知列表
     */
    void retrieveNotificationsList();

    /**
     * 通知列表移除
     */
    void removeNotificationFromList(String sequenceNumber, String profileManageOperation, String notificationAddress);

    /**
     * 取消操作
     */
    void cancel(int transactionId);
}
