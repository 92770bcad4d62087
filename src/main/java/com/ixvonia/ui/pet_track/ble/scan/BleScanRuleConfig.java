package com.ixvonia.ui.pet_track.ble.scan;

/**
 * What a BLE scan looks for: a service UUID in the advertisement (filtered by the system), device
 * names (exact, or contained when fuzzy) and how long the scan runs.
 */
public class BleScanRuleConfig {
    private String serviceUuid;
    private String[] deviceNames;
    private boolean fuzzy;
    private boolean autoConnect;
    private long scanTimeOut = Builder.DEFAULT_SCAN_TIME;

    public String getServiceUuid() {
        return serviceUuid;
    }

    public String[] getDeviceNames() {
        return deviceNames;
    }

    public boolean isFuzzy() {
        return fuzzy;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public static class Builder {
        public static final long DEFAULT_SCAN_TIME = 10000L;

        private String serviceUuid;
        private String[] deviceNames;
        private boolean fuzzy;
        private boolean autoConnect;
        private long scanTimeOut = DEFAULT_SCAN_TIME;

        public Builder setServiceUuid(String serviceUuid) {
            this.serviceUuid = serviceUuid;
            return this;
        }

        public Builder setDeviceName(boolean fuzzy, String... names) {
            this.fuzzy = fuzzy;
            this.deviceNames = names;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            this.autoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(long scanTimeOut) {
            this.scanTimeOut = scanTimeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.serviceUuid = serviceUuid;
            config.deviceNames = deviceNames;
            config.fuzzy = fuzzy;
            config.autoConnect = autoConnect;
            config.scanTimeOut = scanTimeOut;
            return config;
        }
    }
}
