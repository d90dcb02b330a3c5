/*
 * Carries the attributes of one subject entry in a ResultList array as Gson maps them: identifiers
 * and codes, names, numeric counts, flags, and created, modified and effective timestamps kept as
 * raw strings. Each field pairs @SerializedName, which fixes the exact case-sensitive JSON key,
 * with @Expose. Getters and setters copy values in and out with no validation, so any field,
 * including the Integer and Boolean ones, is null when its key is missing.
 */
package com.bradalin.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeanSubjectList {

    /**
     * Held as the unparsed String from the JSON; Gson applies no date format here, so any parsing
     * happens in callers.
     */
    @SerializedName("Created")
    @Expose
    private String created;
    @SerializedName("Credit")
    @Expose
    private Integer credit;
    /**
     * Object lets Gson accept whatever JSON type arrives: null for a JSON null, a String for text
     * and a Double for a number. Callers must test with instanceof before casting.
     */
    @SerializedName("EffectiveUpto")
    @Expose
    private Object effectiveUpto;
    /**
     * The JSON key is Effectivefrom with a lowercase f, unlike EffectiveUpto. The match is
     * case-sensitive, so changing either spelling stops Gson from filling the field.
     */
    @SerializedName("Effectivefrom")
    @Expose
    private String effectivefrom;
    /**
     * Boxed Boolean, so a missing key yields null, and unboxing it in an if or a boolean
     * assignment throws NullPointerException.
     */
    @SerializedName("IsActive")
    @Expose
    private Boolean isActive;
    /**
     * The field, key and accessors all use the spelling Genral; the JSON key must stay IsGenral
     * for Gson to fill it.
     */
    @SerializedName("IsGenral")
    @Expose
    private Boolean isGenral;
    @SerializedName("Modified")
    @Expose
    private String modified;
    /**
     * Typed Object like EffectiveUpto and Remarks, while OldSubjectCode is a String. Gson stores a
     * Double for a JSON number here, so a numeric code would not arrive as an Integer.
     */
    @SerializedName("NewSubjectCode")
    @Expose
    private Object newSubjectCode;
    @SerializedName("OldSubjectCode")
    @Expose
    private String oldSubjectCode;
    /**
     * Practical, Theory and Tutorial are boxed Integers, so arithmetic on any of them whose key is
     * missing unboxes null and throws NullPointerException.
     */
    @SerializedName("Practical")
    @Expose
    private Integer practical;
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    @SerializedName("Sem")
    @Expose
    private Integer sem;
    @SerializedName("Sequence")
    @Expose
    private Integer sequence;
    @SerializedName("SubjectCode")
    @Expose
    private String subjectCode;
    @SerializedName("SubjectCommonName")
    @Expose
    private String subjectCommonName;
    @SerializedName("SubjectID")
    @Expose
    private Integer subjectID;
    @SerializedName("SubjectName")
    @Expose
    private String subjectName;
    @SerializedName("SubjectURLName")
    @Expose
    private String subjectURLName;
    @SerializedName("Theory")
    @Expose
    private Integer theory;
    @SerializedName("Tutorial")
    @Expose
    private Integer tutorial;
    @SerializedName("ViewCount")
    @Expose
    private Integer viewCount;
    @SerializedName("Year")
    @Expose
    private Integer year;

    public String getCreated() {
        return created;
    }

    public Integer getCredit() {
        return credit;
    }

    public Object getEffectiveUpto() {
        return effectiveUpto;
    }

    public String getEffectivefrom() {
        return effectivefrom;
    }

    /**
     * Returns the boxed value as stored, possibly null, rather than defaulting to false.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public Boolean getIsGenral() {
        return isGenral;
    }

    public String getModified() {
        return modified;
    }

    public Object getNewSubjectCode() {
        return newSubjectCode;
    }

    public String getOldSubjectCode() {
        return oldSubjectCode;
    }

    public Integer getPractical() {
        return practical;
    }

    public Object getRemarks() {
        return remarks;
    }

    public Integer getSem() {
        return sem;
    }

    public Integer getSequence() {
        return sequence;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public String getSubjectCommonName() {
        return subjectCommonName;
    }

    public Integer getSubjectID() {
        return subjectID;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getSubjectURLName() {
        return subjectURLName;
    }

    public Integer getTheory() {
        return theory;
    }

    public Integer getTutorial() {
        return tutorial;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public Integer getYear() {
        return year;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCredit(Integer credit) {
        this.credit = credit;
    }

    public void setEffectiveUpto(Object effectiveUpto) {
        this.effectiveUpto = effectiveUpto;
    }

    public void setEffectivefrom(String effectivefrom) {
        this.effectivefrom = effectivefrom;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsGenral(Boolean isGenral) {
        this.isGenral = isGenral;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setNewSubjectCode(Object newSubjectCode) {
        this.newSubjectCode = newSubjectCode;
    }

    public void setOldSubjectCode(String oldSubjectCode) {
        this.oldSubjectCode = oldSubjectCode;
    }

    public void setPractical(Integer practical) {
        this.practical = practical;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public void setSem(Integer sem) {
        this.sem = sem;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public void setSubjectCommonName(String subjectCommonName) {
        this.subjectCommonName = subjectCommonName;
    }

    public void setSubjectID(Integer subjectID) {
        this.subjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setSubjectURLName(String subjectURLName) {
        this.subjectURLName = subjectURLName;
    }

    public void setTheory(Integer theory) {
        this.theory = theory;
    }

    public void setTutorial(Integer tutorial) {
        this.tutorial = tutorial;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

}
