package com.sensorsdata.sf.ui.view;

/** Stand-in for Sensors Focus (served by no registry): what a campaign click asks for, with its value (link, text). */
public enum SensorsFocusActionModel {
    OPEN_LINK,
    COPY,
    CLOSE,
    CUSTOMIZE;

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
