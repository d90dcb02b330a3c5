/*
 * Mirrors the other response wrappers for an exam list: Gson reads IsResult, Message and
 * ResultList into these fields, with ResultList holding BeanTestList entries.
 */
package com.bradalin.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BeanTest {

    @SerializedName("IsResult")
    @Expose
    private Integer isResult;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ResultList")
    @Expose
    private List<BeanTestList> resultList = null;

    public Integer getIsResult() {
        return isResult;
    }

    public String getMessage() {
        return message;
    }

    public List<BeanTestList> getResultList() {
        return resultList;
    }

    public void setIsResult(Integer isResult) {
        this.isResult = isResult;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultList(List<BeanTestList> resultList) {
        this.resultList = resultList;
    }

}
