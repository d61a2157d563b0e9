/*
 * Serializable wrapper around one list of PlacardInfo entries, stored and returned by reference.
 */
package com.torbenex.news.bean;

import java.io.Serializable;
import java.util.List;

public class PlacardBase implements Serializable {

	private List<PlacardInfo> list;

	public List<PlacardInfo> getList() {
		return list;
	}

	public void setList(List<PlacardInfo> list) {
		this.list = list;
	}

}
