/*
 * Holds one response envelope as Gson reads it: a numeric result flag, a message and a list of
 * BeanQuestionList rows, each bound to its capitalised JSON key. The accessors only read and write
 * fields, with no checks.
 */
package com.bradalin.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BeanQuestion {

    @SerializedName("IsResult")
    @Expose
    private Integer isResult;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ResultList")
    @Expose
    private List<BeanQuestionList> resultList = null;

    public Integer getIsResult() {
        return isResult;
    }

    public String getMessage() {
        return message;
    }

    public List<BeanQuestionList> getResultList() {
        return resultList;
    }

    public void setIsResult(Integer isResult) {
        this.isResult = isResult;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultList(List<BeanQuestionList> resultList) {
        this.resultList = resultList;
    }

}
