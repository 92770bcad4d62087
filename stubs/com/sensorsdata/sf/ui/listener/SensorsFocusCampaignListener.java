package com.sensorsdata.sf.ui.listener;

import com.sensorsdata.sf.core.entity.SFCampaign;

/** Stand-in for Sensors Focus (served by no registry): campaign events (none are ever sent by the stand-in). */
public interface SensorsFocusCampaignListener {
    boolean campaignShouldStart(SFCampaign campaign);

    void onCampaignStart(SFCampaign campaign);

    void onCampaignClick(SFCampaign campaign);

    void onCampaignEnd(SFCampaign campaign);

    void onCampaignFailed(SFCampaign campaign, int errorCode, String errorMessage);
}
