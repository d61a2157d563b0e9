/*
 * Serializable holder of an integer Id with Pic and picName strings. Unlike the others, picName
 * begins with a lowercase letter, so its serialized field name differs in case.
 */
package com.torbenex.news.bean;

import java.io.Serializable;

public class HomeNews implements Serializable {
	private int Id;
	private String Pic;
	private String picName;

	public int getId() {
		return Id;
	}

	public String getPic() {
		return Pic;
	}

	public String getPicName() {
		return picName;
	}

	public void setId(int id) {
		Id = id;
	}

	public void setPic(String pic) {
		Pic = pic;
	}

	public void setPicName(String picName) {
		this.picName = picName;
	}

}
