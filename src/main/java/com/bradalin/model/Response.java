/*
 * Generic response envelope read by Gson. IsResult is a primitive int, so it defaults to 0 when
 * the key is missing. ResultList is an untyped Object that holds whatever JSON shape the server
 * sends, such as a list or a map.
 */
package com.bradalin.model;

import com.google.gson.annotations.SerializedName;

public class Response {
    @SerializedName("IsResult")
    private int isResult;
    /**
     * Callers must cast or re-parse this value, because its runtime type follows the JSON rather
     * than a declared model.
     */
    @SerializedName("ResultList")
    private Object resultList;
    @SerializedName("Message")
    private String message;

    public int getIsResult() {
        return isResult;
    }

    public Object getResultList() {
        return resultList;
    }

    public String getMessage() {
        return message;
    }

    public void setIsResult(int isResult) {
        this.isResult = isResult;
    }

    public void setResultList(Object resultList) {
        this.resultList = resultList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Builds a one-line dump of all three fields for logging; resultList prints through its own
     * toString.
     */
    @Override
    public String toString(){
        return
                "Response{" + 
                        "isResult = '" + isResult + '\'' + 
                        ",resultList = '" + resultList + '\'' + 
                        ",message = '" + message + '\'' + 
                        "}";
    }
}
