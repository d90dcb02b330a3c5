/*
 * Envelope for a list response: Gson fills ResultList with API_AppVersion items and reads IsResult
 * and Message alongside it, each @Expose-marked like the item class.
 */
package com.bradalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class API_AppVersionList {
    /**
     * Stays null when the JSON has no ResultList key, so callers must check before iterating.
     */
    @SerializedName("ResultList")
    @Expose
    private List<API_AppVersion> resultList = null;
    /**
     * Boxed, so an absent IsResult is null rather than 0.
     */
    @SerializedName("IsResult")
    @Expose
    private Integer isResult;
    @SerializedName("Message")
    @Expose
    private String message;

    public List<API_AppVersion> getResultList() {
        return resultList;
    }

    public Integer getIsResult() {
        return isResult;
    }

    public String getMessage() {
        return message;
    }

    public void setResultList(List<API_AppVersion> resultList) {
        this.resultList = resultList;
    }

    public void setIsResult(Integer isResult) {
        this.isResult = isResult;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
