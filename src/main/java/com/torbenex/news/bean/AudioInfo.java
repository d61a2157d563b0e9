/*
 * Serializable pair of TypeCode and TypeName strings. Its serialVersionUID is fixed at 1, so Java
 * serialization never computes a default identifier from the class shape.
 */
package com.torbenex.news.bean;

import java.io.Serializable;

public class AudioInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String TypeCode;
	private String TypeName;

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
