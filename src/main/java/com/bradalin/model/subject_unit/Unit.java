/*
 * Holds one unit entry read from JSON by Gson, where each @SerializedName key maps a capitalized
 * JSON field onto a private field. Plain getters and setters expose every field, and implementing
 * Serializable lets the whole object be passed as one value.
 */
package com.bradalin.model.subject_unit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Unit implements Serializable {

	@SerializedName("NoOfQuestions")
	private int NoOfQuestions;

	@SerializedName("SubjectUnitID")
	private int subjectUnitID;

	@SerializedName("UnitName")
	private String unitName;

	@SerializedName("UnitNo")
	private int unitNo;

	public int getNoOfQuestions(){
		return NoOfQuestions;
	}

	public int getSubjectUnitID(){
		return subjectUnitID;
	}

	public String getUnitName(){
		return unitName;
	}

	public int getUnitNo(){
		return unitNo;
	}

	public void setNoOfQuestions(int NoOfQuestions){
		this.NoOfQuestions = NoOfQuestions;
	}

	public void setSubjectUnitID(int subjectUnitID){
		this.subjectUnitID = subjectUnitID;
	}

	public void setUnitName(String unitName){
		this.unitName = unitName;
	}

	public void setUnitNo(int unitNo){
		this.unitNo = unitNo;
	}

	@Override
	public String toString() {
		// The text is labelled ResultListItem and leaves out the question count, so it shows only
		// the ID, name and number.
		return "ResultListItem{" +
				"subjectUnitID = '" + subjectUnitID + '\'' +
				",unitName = '" + unitName + '\'' +
				",unitNo = '" + unitNo + '\'' +
				"}";
	}
}
