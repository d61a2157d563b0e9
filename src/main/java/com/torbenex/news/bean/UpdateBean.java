/*
 * Empty BaseBean subclass that adds no fields or methods of its own.
 */
package com.torbenex.news.bean;

public class UpdateBean extends BaseBean {
}
