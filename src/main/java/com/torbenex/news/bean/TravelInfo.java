/*
 * Serializable holder of one travel entry: an integer Id and string date, picture, price, remark
 * and title values.
 */
package com.torbenex.news.bean;

import java.io.Serializable;

public class TravelInfo implements Serializable {

	private String Adddate;
	private String Pic;
	/**
	 * Price is a String, so arithmetic or sorting on it needs parsing first; as text, "100" sorts
	 * before "99".
	 */
	private String Price;
	private String Remark;
	private String Title;
	private int Id;

	public String getAdddate() {
		return Adddate;
	}

	public int getId() {
		return Id;
	}

	public String getPic() {
		return Pic;
	}

	public String getPrice() {
		return Price;
	}

	public String getRemark() {
		return Remark;
	}

	public String getTitle() {
		return Title;
	}

	public void setAdddate(String adddate) {
		Adddate = adddate;
	}

	public void setId(int id) {
		Id = id;
	}

	public void setPic(String pic) {
		Pic = pic;
	}

	public void setPrice(String price) {
		Price = price;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public void setTitle(String title) {
		Title = title;
	}

}
