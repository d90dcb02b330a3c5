/*
 * Envelope for a subject list: Gson fills ResultList with Subject objects and reads IsResult and
 * Message beside it.
 */
package com.bradalin.model.subject;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectList
{
    /**
     * Null when the ResultList key is missing, so callers should check before iterating or
     * counting.
     */
    @SerializedName("ResultList")
    private List<Subject> resultList;

    /**
     * Primitive int, so an absent IsResult reads as 0, the same as an explicit 0.
     */
    @SerializedName("IsResult")
    private int isResult;

    @SerializedName("Message")
    private String message;

    public List<Subject> getResultList()
    {
        return resultList;
    }

    public void setResultList(List<Subject> resultList)
    {
        this.resultList = resultList;
    }

    public int getIsResult()
    {
        return isResult;
    }

    public void setIsResult(int isResult)
    {
        this.isResult = isResult;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    /**
     * Nests each Subject's toString inside the list text.
     */
    @Override
    public String toString(){
        return
                "SubjectList{" + 
                        "isResult = '" + isResult + '\'' + 
                        ",resultList = '" + resultList + '\'' + 
                        ",message = '" + message + '\'' + 
                        "}";
    }
}
