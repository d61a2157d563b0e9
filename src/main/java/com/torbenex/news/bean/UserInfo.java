/*
 * BaseBean subclass holding one user's profile and login data as plain fields. Its accessors
 * neither validate nor transform any value.
 */
package com.torbenex.news.bean;

public class UserInfo extends BaseBean {

	private String Adddate;
	private String Icon;
	/**
	 * Id is a String here, unlike the int Id of NewsInfo, so comparing the two needs a conversion.
	 */
	private String Id;
	private String LoginName;
	private String LoginPwd;
	private String Remark;
	/**
	 * Sex and UserType are ints that read 0 until set, and nothing in this class limits them to
	 * particular values.
	 */
	private int Sex;
	private String UserName;
	private int UserType;

	public String getAdddate() {
		return Adddate;
	}

	public String getIcon() {
		return Icon;
	}

	public String getId() {
		return Id;
	}

	public String getLoginName() {
		return LoginName;
	}

	public String getLoginPwd() {
		return LoginPwd;
	}

	public String getRemark() {
		return Remark;
	}

	public int getSex() {
		return Sex;
	}

	public String getUserName() {
		return UserName;
	}

	public int getUserType() {
		return UserType;
	}

	public void setAdddate(String adddate) {
		Adddate = adddate;
	}

	public void setIcon(String icon) {
		Icon = icon;
	}

	public void setId(String id) {
		Id = id;
	}

	public void setLoginName(String loginName) {
		LoginName = loginName;
	}

	public void setLoginPwd(String loginPwd) {
		LoginPwd = loginPwd;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public void setSex(int sex) {
		Sex = sex;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public void setUserType(int userType) {
		UserType = userType;
	}

}
