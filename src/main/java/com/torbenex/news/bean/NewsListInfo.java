/*
 * Serializable holder of TypeCode, TypeName and Pic strings, with serialVersionUID fixed at 1. All
 * three are null until their setters are called.
 */
package com.torbenex.news.bean;

import java.io.Serializable;

public class NewsListInfo implements Serializable{
	
	private static final long serialVersionUID = 1L;

	private String TypeCode ;
	
	private String TypeName ;
	
	private String Pic ;

	public String getPic() {
		return Pic;
	}

	public void setPic(String pic) {
		Pic = pic;
	}

	public String getTypeCode() {
		return TypeCode;
	}

	public String getTypeName() {
		return TypeName;
	}

	public void setTypeCode(String typeCode) {
		TypeCode = typeCode;
	}

	public void setTypeName(String typeName) {
		TypeName = typeName;
	}

}
