/*
 * Serializable wrapper that pairs a list of AudioDetailInfo entries with a PagerInfo value. The
 * field called List still lets List name the type in signatures, because Java resolves field names
 * and type names separately.
 */
package com.torbenex.news.bean;

import java.io.Serializable;
import java.util.List;

public class BaseAudioDetail implements Serializable {
	private List<AudioDetailInfo> List;
	private PagerInfo Pager;

	public List<AudioDetailInfo> getList() {
		return List;
	}

	public PagerInfo getPager() {
		return Pager;
	}

	public void setList(List<AudioDetailInfo> list) {
		List = list;
	}

	public void setPager(PagerInfo pager) {
		Pager = pager;
	}

}
