package com.sensorsdata.sf.core.entity;

import com.sensorsdata.sf.ui.view.SensorsFocusActionModel;

/** Stand-in for Sensors Focus (served by no registry): a marketing campaign, as the app reads it. */
public class SFCampaign {
    private SensorsFocusActionModel action;

    public SensorsFocusActionModel getAction() {
        return action;
    }
}
