package com.ixvonia.refact.channel.enabler.simcard.apnsetting;

/**
 * APN settings of a cloud card, as the phone's APN table holds them (ApnUtil builds, de-duplicates
 * and types them).
 */
public class ApnSetting {
    public static class Apn {
        private String carrier = "";
        private String numeric = "";
        private String mcc = "";
        private String mnc = "";
        private String apn = "";
        private String user = "";
        private String password = "";
        private String proxy = "";
        private String port = "";
        private String mmsproxy = "";
        private String mmsport = "";
        private String mmsc = "";
        private String type = "";
        private String protocol = "IP";
        private String roaming_protocol = "IP";
        private String carrier_enabled = "1";
        private String bearer = "0";
        private String mvno_type = "";
        private String mvno_match_data = "";
        private String profile_id = "0";

        public String getCarrier() { return carrier; }
        public void setCarrier(String v) { carrier = v; }
        public String getNumeric() { return numeric; }
        public void setNumeric(String v) { numeric = v; }
        public String getMcc() { return mcc; }
        public void setMcc(String v) { mcc = v; }
        public String getMnc() { return mnc; }
        public void setMnc(String v) { mnc = v; }
        public String getApn() { return apn; }
        public void setApn(String v) { apn = v; }
        public String getUser() { return user; }
        public void setUser(String v) { user = v; }
        public String getPassword() { return password; }
        public void setPassword(String v) { password = v; }
        public String getProxy() { return proxy; }
        public void setProxy(String v) { proxy = v; }
        public String getPort() { return port; }
        public void setPort(String v) { port = v; }
        public String getMmsproxy() { return mmsproxy; }
        public void setMmsproxy(String v) { mmsproxy = v; }
        public String getMmsport() { return mmsport; }
        public void setMmsport(String v) { mmsport = v; }
        public String getMmsc() { return mmsc; }
        public void setMmsc(String v) { mmsc = v; }
        public String getType() { return type; }
        public void setType(String v) { type = v; }
        public String getProtocol() { return protocol; }
        public void setProtocol(String v) { protocol = v; }
        public String getRoaming_protocol() { return roaming_protocol; }
        public void setRoaming_protocol(String v) { roaming_protocol = v; }
        public String getCarrier_enabled() { return carrier_enabled; }
        public void setCarrier_enabled(String v) { carrier_enabled = v; }
        public String getBearer() { return bearer; }
        public void setBearer(String v) { bearer = v; }
        public String getMvno_type() { return mvno_type; }
        public void setMvno_type(String v) { mvno_type = v; }
        public String getMvno_match_data() { return mvno_match_data; }
        public void setMvno_match_data(String v) { mvno_match_data = v; }
        public String getProfile_id() { return profile_id; }
        public void setProfile_id(String v) { profile_id = v; }

        @Override
        public String toString() {
            return "Apn{" + carrier + "," + numeric + "," + apn + ",type=" + type + ",protocol=" + protocol + "}";
        }
    }
}
