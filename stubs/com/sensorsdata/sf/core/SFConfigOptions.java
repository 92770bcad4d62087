package com.sensorsdata.sf.core;

import com.sensorsdata.sf.ui.listener.SensorsFocusCampaignListener;

/** Stand-in for Sensors Focus (served by no registry): the marketing service's settings, kept and not used. */
public class SFConfigOptions {
    private final String apiBaseUrl;
    private SensorsFocusCampaignListener campaignListener;

    public SFConfigOptions(String apiBaseUrl) {
        this.apiBaseUrl = apiBaseUrl;
    }

    public SFConfigOptions setCampaignListener(SensorsFocusCampaignListener listener) {
        campaignListener = listener;
        return this;
    }

    public String getApiBaseUrl() {
        return apiBaseUrl;
    }

    public SensorsFocusCampaignListener getCampaignListener() {
        return campaignListener;
    }
}
