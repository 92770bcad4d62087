/*
 * Holds product configuration values read from XML. initFromXml uses a file if it exists, else an
 * XML string, else defaults chosen by the device model. It fills the fields through the setters as
 * it pulls product attributes and ssid text. useDefaultConfig sets only id and econDataMode.
 * econDataMode has no getter and is visible only through toString.
 */
package com.ixvonia.refact.business.downloadconfig;

import android.text.TextUtils;

import com.google.common.base.Strings;
import com.ixvonia.refact.ServiceManager;
import com.ixvonia.refact.utils.JLog;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class OemProduct {

    /**
     * Attribute names looked up on the product tag for the three rsim fields.
     */
    public static final String RSIM_FLOW_UP = "rsim_flow_up";
    public static final String RSIM_INF_UP_ITV = "rsim_inf_up_itv";
    public static final String USE_RSIM_LOGIN = "use_rsim_login";

    /**
     * Candidate product id values. GTBU is the id useDefaultConfig falls back to when defaultId is
     * null or empty.
     */
    public static final String DEFAULT = "0";
    public static final String TELECOM = "2";
    public static final String GTBU = "4";
    public static final String PHONE_S1 = "1001";

    private String ssid_modify_online;
    public String getSsid_modify_online() {
        return ssid_modify_online;
    }
    /**
     * Private: only initFromXml sets this value, and it becomes "false" whenever the attribute is
     * missing.
     */
    private void setSsid_modify_online(String ssid_modify_online) {
        this.ssid_modify_online = ssid_modify_online;
    }

    private String id;
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }

    private String ssid;
    public String getSsid() {
        return ssid;
    }
    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    private String econDataMode;
    private void setEconDataMode(String econDataMode) {
        this.econDataMode = econDataMode;
    }

    private String show_whitelist;
    public String getShow_whitelist() {
        return show_whitelist;
    }
    public void setShow_whitelist(String show_whitelist) {
        this.show_whitelist = show_whitelist;
    }

    private String rsim_flow_up;
    public String getRsim_flow_up() {
        return rsim_flow_up;
    }
    public void setRsim_flow_up(String rsim_flow_up) {
        this.rsim_flow_up = rsim_flow_up;
    }

    private String rsim_inf_up_itv;
    public String getRsim_inf_up_itv() {
        return rsim_inf_up_itv;
    }
    public void setRsim_inf_up_itv(String rsim_inf_up_itv) {
        this.rsim_inf_up_itv = rsim_inf_up_itv;
    }

    private String use_rsim_login;
    public String getUse_rsim_login() {
        return use_rsim_login;
    }
    public void setUse_rsim_login(String use_rsim_login) {
        this.use_rsim_login = use_rsim_login;
    }

    @Override
    public String toString() {
        return "OemProduct{" +
                "id='" + id + '\'' +
                ", ssid_modify_online='" + ssid_modify_online + '\'' +
                ", ssid='" + ssid + '\'' +
                ", econDataMode='" + econDataMode + '\'' +
                ", show_whitelist='" + show_whitelist + '\'' +
                ", use_rsim_login='" + use_rsim_login + '\'' +
                ", rsim_flow_up='" + rsim_flow_up + '\'' +
                ", rsim_inf_up_itv='" + rsim_inf_up_itv + '\'' +
                '}';
    }

    /**
     * Reads the product config from the file at filePath, else from xmlString,
     * else falls back to the default config.
     */
    public void initFromXml(String filePath, String xmlString, String defaultId) {
        // file stays null for a null or empty path, which sends control to the xmlString branch.
        File file = null;
        Reader reader = null;
        if (!TextUtils.isEmpty(filePath)) {
            try{
                file = new File(filePath);
            }catch (Exception e) {
                e.printStackTrace();
            }

        }
        // An existing file takes priority over xmlString even when both are given. A path to a
        // missing file falls through to xmlString.
        if (file != null && file.exists()) {
            JLog.logi(this, "initFromXml() filePath = " + filePath);
            try {
                // If opening the file fails, reader stays null and the defaults are applied below.
                // xmlString is not tried in that case.
                reader = new FileReader(file);
            } catch (Exception e) {
                JLog.logi(this, "initFromXml FileReader Exception: " + e);
            }
        } else if(!TextUtils.isEmpty(xmlString)){
            reader = new StringReader(xmlString);
        }

        // Defaults are applied when no reader was obtained. A parse error part-way keeps
        // whatever was already set, and applies useDefaultConfig when no id was read.
        if (reader != null) {
            JLog.logi(this, "initFromXml() filePath = " + filePath);
            try {
                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                XmlPullParser xmlPullParser = factory.newPullParser();

                xmlPullParser.setInput(reader);
                // A document that parses cleanly but has no product tag leaves id null, and no
                // defaults are applied for it.
                int eventType = xmlPullParser.getEventType();
                // The loop walks every event up to END_DOCUMENT and acts only on START_TAG. With
                // several product tags, the last tag's values win.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        case XmlPullParser.START_TAG: {
                            if ("product".equals(xmlPullParser.getName())) {
                                String id = xmlPullParser.getAttributeValue(null, "id");
                                String econDataMode = xmlPullParser.getAttributeValue(null, "econ_data_mode");
                                String ssid_modify_online = xmlPullParser.getAttributeValue(null, "ssid_modify_online");
                                String show_whitelist = xmlPullParser.getAttributeValue(null, "wifi_whitelist_enable");

                                // A missing or empty attribute becomes "false", so this field is
                                // never null once a product tag has been seen.
                                if (Strings.isNullOrEmpty(ssid_modify_online)) {
                                    setSsid_modify_online("false");
                                } else {
                                    setSsid_modify_online(ssid_modify_online);
                                }

                                // id and econDataMode are set even when null, overwriting any
                                // earlier value. A product tag without an id therefore leaves id
                                // null.
                                setId(id);
                                setEconDataMode(econDataMode);
                                if (Strings.isNullOrEmpty(show_whitelist)) {
                                    setShow_whitelist("false");
                                } else {
                                    setShow_whitelist(show_whitelist);
                                }

                                // rsim flow query property
                                String rsim_flow_up = xmlPullParser.getAttributeValue(null, RSIM_FLOW_UP);
                                // Unlike the fields above, the rsim values are set only when
                                // present. An absent attribute keeps the field's previous value.
                                if (!TextUtils.isEmpty(rsim_flow_up)) {
                                    setRsim_flow_up(rsim_flow_up);
                                }

                                String rsim_inf_up_itv = xmlPullParser.getAttributeValue(null, RSIM_INF_UP_ITV);
                                if (!TextUtils.isEmpty(rsim_inf_up_itv)) {
                                    setRsim_inf_up_itv(rsim_inf_up_itv);
                                }

                                String use_rsim_login = xmlPullParser.getAttributeValue(null, USE_RSIM_LOGIN);
                                if (!TextUtils.isEmpty(use_rsim_login)) {
                                    setUse_rsim_login(use_rsim_login);
                                }
                            } else if ("ssid".equals(xmlPullParser.getName())) {
                                // nextText returns the element's text and moves to its end tag.
                                // For example, an ssid element containing "abc" sets ssid to
                                // "abc", while empty text leaves ssid unchanged.
                                String ssid = xmlPullParser.nextText();
                                if (!TextUtils.isEmpty(ssid)) {
                                    setSsid(ssid);
                                }
                            }
                            break;
                        }
                    }
                    eventType = xmlPullParser.next();
                }
            } catch (XmlPullParserException | IOException e) {
                JLog.logi(this, "initFromXml parse Exception: "+e);
                // Here id is the field, not the local variable in the product branch. If an id was
                // read before the error, that id and the other parsed values are kept and no
                // defaults are applied.
                if (id == null) {
                    useDefaultConfig(defaultId);
                }
            } finally {
                try {
                    // reader cannot be null here, because this branch is entered only with a
                    // reader. Errors while closing it are ignored.
                    reader.close();
                } catch (IOException e) {
                }
            }
        } else {
            // Reached when neither a path nor a string was given, when the file is missing and no
            // string was given, or when FileReader failed.
            JLog.logi(this, "initFromXml file not exist, user default config.filePath="+filePath);
            // put default value here
            useDefaultConfig(defaultId);
        }

        JLog.logi(this, "initFromXml result:"+toString());
    }

    private void useDefaultConfig(String defaultId) {
        // The model name chooses the defaults. Model M2S18 gets id "2000" and econDataMode "2".
        // Any other model gets defaultId and econDataMode "0"; for example, an empty defaultId
        // gives id "4" from GTBU. No other field is changed.
        String id = ServiceManager.system.getSystemInfo().getModelName();
        if ("M2S18".equals(id)) {
            setId("2000");
            setEconDataMode("2");
        } else {
            if (TextUtils.isEmpty(defaultId)) {
                setId(GTBU);
            } else {
                setId(defaultId);
            }
            setEconDataMode("0");
        }
    }
}
