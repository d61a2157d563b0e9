/*
 * Gson's default naming matches these capitalised field names to the reply's keys exactly, so
 * renaming a field breaks the mapping for that key.
 */
package com.torbenex.news.bean;

import java.io.Serializable;

/**
 * The "Pager" object of a list reply, filled by Gson: the page index (from 0), the page size and
 * the number of pages.
 */
public class PagerInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private int PageIndex;
	private int PageSize;
	private int PageCount;

}
