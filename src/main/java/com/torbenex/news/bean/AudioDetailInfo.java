/*
 * Serializable holder for one audio entry's integer Id and its FilePath and Title strings, which
 * are set and read only through plain getters and setters.
 */
package com.torbenex.news.bean;

import java.io.Serializable;

public class AudioDetailInfo implements Serializable {

	private int Id;
	private String FilePath;
	private String Title;

	public String getFilePath() {
		return FilePath;
	}

	public int getId() {
		return Id;
	}

	public String getTitle() {
		return Title;
	}

	public void setFilePath(String filePath) {
		FilePath = filePath;
	}

	public void setId(int id) {
		Id = id;
	}

	public void setTitle(String title) {
		Title = title;
	}

}
