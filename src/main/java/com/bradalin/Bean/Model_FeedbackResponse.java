/*
 * Reads a response with the same IsResult and Message keys as the other wrappers, but keeps
 * ResultList untyped.
 */
package com.bradalin.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Model_FeedbackResponse {

    @SerializedName("IsResult")
    @Expose
    private Integer isResult;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * As an Object, this field gets a List from Gson for a JSON array, a LinkedTreeMap for an
     * object and null for null. Callers cast only after checking the type.
     */
    @SerializedName("ResultList")
    @Expose
    private Object resultList;

    public Integer getIsResult() {
        return isResult;
    }

    public String getMessage() {
        return message;
    }

    public Object getResultList() {
        return resultList;
    }

    public void setIsResult(Integer isResult) {
        this.isResult = isResult;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultList(Object resultList) {
        this.resultList = resultList;
    }

}
