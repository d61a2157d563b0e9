/*
 * Serializable holder of a Url string and an integer Version, which reads 0 until setVersion is
 * called.
 */
package com.torbenex.news.bean;

import java.io.Serializable;

public class UpdateInfo implements Serializable {

	private String Url;
	private int Version;

	public String getUrl() {
		return Url;
	}

	public int getVersion() {
		return Version;
	}

	public void setUrl(String url) {
		Url = url;
	}

	public void setVersion(int version) {
		Version = version;
	}

}
