/*
 * Envelope for a question list: Gson fills ResultList with MCQ objects and reads IsResult and
 * Message beside it.
 */
package com.bradalin.model.mcq_question;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MCQList
{
    /**
     * Null when the response has no ResultList key, while an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("ResultList")
    private List<MCQ> resultList;

    /**
     * Primitive int, so a missing IsResult reads as 0.
     */
    @SerializedName("IsResult")
    private int isResult;

    @SerializedName("Message")
    private String message;

    public List<MCQ> getResultList()
    {
        return resultList;
    }

    public void setResultList(List<MCQ> resultList)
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
     * Printing resultList calls each MCQ's toString, so a long list gives a long line.
     */
    @Override
    public String toString(){
        return
                "MCQList{" + 
                        "isResult = '" + isResult + '\'' + 
                        ",resultList = '" + resultList + '\'' + 
                        ",message = '" + message + '\'' + 
                        "}";
    }
}
