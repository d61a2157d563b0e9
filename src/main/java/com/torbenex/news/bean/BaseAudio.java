/*
 * Serializable wrapper around a list of AudioInfo entries, which it stores and returns as the same
 * reference.
 */
package com.torbenex.news.bean;

import java.io.Serializable;
import java.util.List;

public class BaseAudio  implements  Serializable{
	List<AudioInfo> lists;

	public List<AudioInfo> getLists() {
		return lists;
	}

	public void setLists(List<AudioInfo> lists) {
		this.lists = lists;
	}

}
