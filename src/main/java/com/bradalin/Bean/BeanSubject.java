/*
 * Wraps a subject-list response: Gson fills the result flag, message and a list of BeanSubjectList
 * entries from the IsResult, Message and ResultList keys. The accessors pass them through
 * unchanged.
 */
package com.bradalin.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BeanSubject {

    @SerializedName("IsResult")
    @Expose
    private Integer isResult;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ResultList")
    @Expose
    private List<BeanSubjectList> resultList = null;

    public Integer getIsResult() {
        return isResult;
    }

    public String getMessage() {
        return message;
    }

    public List<BeanSubjectList> getResultList() {
        return resultList;
    }

    public void setIsResult(Integer isResult) {
        this.isResult = isResult;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultList(List<BeanSubjectList> resultList) {
        this.resultList = resultList;
    }

}
