/*
 * Serializable base with no state; its only member fixes serialVersionUID at 1.
 */
package com.torbenex.news.bean;

import java.io.Serializable;

/**
 * 基础Bean
 */
public class BaseBean implements Serializable {

	private static final long serialVersionUID = 1L;

}
