/*
 * Models one subject entry read by Gson from the JSON keys named in each @SerializedName, with
 * plain getters and setters and no logic of its own. Primitive fields default to 0, 0.0 or false
 * when a key is absent, while SubjectURLName and ViewCount are Object and take whatever JSON type
 * arrives. The class implements Serializable, so a Subject can be written with Java serialization,
 * and every field is included because none is transient.
 */
package com.bradalin.model.subject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Subject implements Serializable
{
    @SerializedName("NoOfUnits")
    private int NoOfUnits;

    /**
     * The boolean accessor is isIsGenral, built by adding an is prefix to the field name.
     */
    @SerializedName("IsGenral")
    private boolean isGenral;

    @SerializedName("NoOfQuestions")
    private int NoOfQuestions;

    @SerializedName("SubjectCommonName")
    private String subjectCommonName;

    @SerializedName("SubjectCode")
    private String subjectCode;

    @SerializedName("SubjectName")
    private String subjectName;

    /**
     * Object, so a JSON string becomes a String, a number a Double, and null stays null; check the
     * type before casting. ViewCount below works the same way.
     */
    @SerializedName("SubjectURLName")
    private Object subjectURLName;

    @SerializedName("ViewCount")
    private Object viewCount;

    @SerializedName("Sem")
    private int sem;

    /**
     * A double, so a fractional sequence value such as 1.5 keeps its fraction.
     */
    @SerializedName("Sequence")
    private double sequence;

    @SerializedName("SubjectID")
    private int subjectID;

    public int getNoOfUnits()
    {
        return NoOfUnits;
    }

    public void setNoOfUnits(int NoOfUnits)
    {
        this.NoOfUnits = NoOfUnits;
    }

    public boolean isIsGenral()
    {
        return isGenral;
    }

    public void setIsGenral(boolean isGenral)
    {
        this.isGenral = isGenral;
    }

    public int getNoOfQuestions()
    {
        return NoOfQuestions;
    }

    public void setNoOfQuestions(int NoOfQuestions)
    {
        this.NoOfQuestions = NoOfQuestions;
    }

    public String getSubjectCommonName()
    {
        return subjectCommonName;
    }

    public void setSubjectCommonName(String subjectCommonName)
    {
        this.subjectCommonName = subjectCommonName;
    }

    public String getSubjectCode()
    {
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode)
    {
        this.subjectCode = subjectCode;
    }

    public String getSubjectName()
    {
        return subjectName;
    }

    public void setSubjectName(String subjectName)
    {
        this.subjectName = subjectName;
    }

    public Object getSubjectURLName()
    {
        return subjectURLName;
    }

    public void setSubjectURLName(Object subjectURLName)
    {
        this.subjectURLName = subjectURLName;
    }

    public Object getViewCount()
    {
        return viewCount;
    }

    public void setViewCount(Object viewCount)
    {
        this.viewCount = viewCount;
    }

    public int getSem()
    {
        return sem;
    }

    public void setSem(int sem)
    {
        this.sem = sem;
    }

    public double getSequence()
    {
        return sequence;
    }

    public void setSequence(double sequence)
    {
        this.sequence = sequence;
    }

    public int getSubjectID()
    {
        return subjectID;
    }

    public void setSubjectID(int subjectID)
    {
        this.subjectID = subjectID;
    }

    /**
     * Prints under the label ResultListItem and leaves out NoOfUnits and NoOfQuestions, so those
     * two never show in logs.
     */
    @Override
    public String toString(){
        return
                "ResultListItem{" + 
                        "subjectCommonName = '" + subjectCommonName + '\'' + 
                        ",subjectCode = '" + subjectCode + '\'' + 
                        ",subjectName = '" + subjectName + '\'' + 
                        ",subjectURLName = '" + subjectURLName + '\'' + 
                        ",viewCount = '" + viewCount + '\'' + 
                        ",sem = '" + sem + '\'' + 
                        ",isGenral = '" + isGenral + '\'' + 
                        ",sequence = '" + sequence + '\'' + 
                        ",subjectID = '" + subjectID + '\'' + 
                        "}";
    }
}
