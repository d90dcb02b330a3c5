/*
 * Wraps a response envelope parsed by Gson: an IsResult status code, a Message text and the
 * ResultList of Unit entries. There is no constructor, so a field whose key is missing from the
 * JSON keeps its default of 0 or null.
 */
package com.bradalin.model.subject_unit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnitList{

	@SerializedName("IsResult")
	private int isResult;

	@SerializedName("Message")
	private String message;

	@SerializedName("ResultList")
	private List<Unit> resultList;

	public int getIsResult(){
		return isResult;
	}

	public String getMessage(){
		return message;
	}

	public List<Unit> getResultList(){
		return resultList;
	}

	public void setIsResult(int isResult){
		this.isResult = isResult;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setResultList(List<Unit> resultList){
		this.resultList = resultList;
	}


	@Override
	public String toString() {
		// The list is printed through List.toString, which calls Unit.toString on each element.
		return "UnitList{" +
				"isResult = '" + isResult + '\'' +
				",resultList = '" + resultList + '\'' +
				",message = '" + message + '\'' +
				"}";
	}
}
