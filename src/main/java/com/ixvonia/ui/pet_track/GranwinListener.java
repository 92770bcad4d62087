package com.ixvonia.ui.pet_track;

/**
 * SDK接口
 */
public interface GranwinListener {
    /**
     * 修改设备名称 {mac:mac, name:name}
     */
    void onChangeDevName(String data, String deviceName, GranwinCallback callback);

    /**
     * 查询设备昵称 {mac:mac}
     */
    void onQueryDevName(String deviceName, GranwinCallback callback);

    /**
     * 删除设备{mac:mac}
     */
    void onRemoveTerminal(String data, GranwinCallback callback);

    /**
     * 跳转到商品详情
     */
    void onOpenGoodsDetail(String firmId, String mac, GranwinCallback callback);

    /**
     * 查询语言
     */
    void onQueryLanguage(GranwinCallback callback);

    /**
     * 查询设备是否在有效期内,data为mac
     */
    void onQueryTrackerExpireTime(String data, GranwinCallback callback);

    /**
     * 查询设备套餐列表,data为mac
     */
    void onQueryTrackerPackageList(String data, GranwinCallback callback);

    /**
     * 初始化成功
     */
    void onInitSuccess();

    /**
     * 初始化失败
     */
    void onInitFail();
}
