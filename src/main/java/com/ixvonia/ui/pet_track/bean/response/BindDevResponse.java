package com.ixvonia.ui.pet_track.bean.response;

import com.ixvonia.ui.pet_track.bean.BaseResult;

/**
 * Reply of uclgwapp/user/device/phone/mobile/bind.
 */
public class BindDevResponse extends BaseResult {
}
