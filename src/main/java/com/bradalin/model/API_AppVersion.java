/*
 * Holds one app version record decoded from JSON by Gson. Each field is bound to its JSON key
 * through @SerializedName and marked with @Expose, so it is still read and written when the Gson
 * instance handles only exposed fields. The getters and setters copy values in and out with no
 * checks or conversion. Numeric fields are boxed Integer, so a key that is absent or null in the
 * JSON leaves the field null instead of 0, and a caller that unboxes one must check for null
 * first.
 */
package com.bradalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class API_AppVersion {
    /**
     * Boxed, so a missing AndroidVersion stays null, and comparing it with an int unboxes it and
     * throws NullPointerException on null.
     */
    @SerializedName("AndroidVersion")
    @Expose
    private Integer androidVersion;
    @SerializedName("AppNameSystem")
    @Expose
    private String appNameSystem;
    @SerializedName("AppName")
    @Expose
    private String appName;
    @SerializedName("AppVersionID")
    @Expose
    private Integer appVersionID;
    @SerializedName("AndroidVersionSoft")
    @Expose
    private Integer androidVersionSoft;
    @SerializedName("iPhoneVersion")
    @Expose
    private Integer iPhoneVersion;
    @SerializedName("WindowsVersion")
    @Expose
    private Integer windowsVersion;
    @SerializedName("iPhoneVersionSoft")
    @Expose
    private Integer iPhoneVersionSoft;
    @SerializedName("DBVersionClear")
    @Expose
    private Integer dBVersionClear;
    @SerializedName("DBVersionMaster")
    @Expose
    private Integer dBVersionMaster;
    @SerializedName("AndroidRemarks")
    @Expose
    private String androidRemarks;
    /**
     * Typed Object, so Gson keeps whatever JSON shape arrives: a string becomes a String, a number
     * a Double, an object a map, and null stays null. Check the runtime type before casting.
     */
    @SerializedName("iPhoneRemarks")
    @Expose
    private Object iPhoneRemarks;
    /**
     * Also Object, with the same runtime-type rule as iPhoneRemarks.
     */
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    /**
     * Kept as the raw Integer from the server with no meaning attached here; null means the key
     * was absent or null.
     */
    @SerializedName("UnderMaintenance")
    @Expose
    private Integer underMaintenance;
    /**
     * Read and written through getURLForApp and setURLForApp, whose spelling differs from the
     * field's.
     */
    @SerializedName("URLForApp")
    @Expose
    private String uRLForApp;
    /**
     * Modified and Created are kept as the server's text with no date parsing, so their format is
     * whatever the JSON holds.
     */
    @SerializedName("Modified")
    @Expose
    private String modified;
    @SerializedName("Created")
    @Expose
    private String created;

    public Integer getAndroidVersion() {
        return androidVersion;
    }

    public String getAppNameSystem() {
        return appNameSystem;
    }

    public String getAppName() {
        return appName;
    }

    public Integer getAppVersionID() {
        return appVersionID;
    }

    public Integer getAndroidVersionSoft() {
        return androidVersionSoft;
    }

    public Integer getIPhoneVersion() {
        return iPhoneVersion;
    }

    public Integer getWindowsVersion() {
        return windowsVersion;
    }

    public Integer getIPhoneVersionSoft() {
        return iPhoneVersionSoft;
    }

    public Integer getDBVersionClear() {
        return dBVersionClear;
    }

    public Integer getDBVersionMaster() {
        return dBVersionMaster;
    }

    public String getAndroidRemarks() {
        return androidRemarks;
    }

    public Object getIPhoneRemarks() {
        return iPhoneRemarks;
    }

    public Object getRemarks() {
        return remarks;
    }

    public Integer getUnderMaintenance() {
        return underMaintenance;
    }

    public String getURLForApp() {
        return uRLForApp;
    }

    public String getModified() {
        return modified;
    }

    public String getCreated() {
        return created;
    }

    /**
     * Setters only store the value and do not check its range.
     */
    public void setAndroidVersion(Integer androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setAppNameSystem(String appNameSystem) {
        this.appNameSystem = appNameSystem;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersionID(Integer appVersionID) {
        this.appVersionID = appVersionID;
    }

    public void setAndroidVersionSoft(Integer androidVersionSoft) {
        this.androidVersionSoft = androidVersionSoft;
    }

    public void setIPhoneVersion(Integer iPhoneVersion) {
        this.iPhoneVersion = iPhoneVersion;
    }

    public void setWindowsVersion(Integer windowsVersion) {
        this.windowsVersion = windowsVersion;
    }

    public void setIPhoneVersionSoft(Integer iPhoneVersionSoft) {
        this.iPhoneVersionSoft = iPhoneVersionSoft;
    }

    public void setDBVersionClear(Integer dBVersionClear) {
        this.dBVersionClear = dBVersionClear;
    }

    public void setDBVersionMaster(Integer dBVersionMaster) {
        this.dBVersionMaster = dBVersionMaster;
    }

    public void setAndroidRemarks(String androidRemarks) {
        this.androidRemarks = androidRemarks;
    }

    public void setIPhoneRemarks(Object iPhoneRemarks) {
        this.iPhoneRemarks = iPhoneRemarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public void setUnderMaintenance(Integer underMaintenance) {
        this.underMaintenance = underMaintenance;
    }

    public void setURLForApp(String uRLForApp) {
        this.uRLForApp = uRLForApp;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setCreated(String created) {
        this.created = created;
    }

}
