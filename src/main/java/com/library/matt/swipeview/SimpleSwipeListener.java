/*
 * Gives empty bodies for the SwipeLayout.SwipeListener callbacks onClose, onHandRelease, onOpen
 * and onUpdate, so a subclass overrides only the ones it needs.
 */
package com.library.matt.swipeview;

public class SimpleSwipeListener implements SwipeLayout.SwipeListener {

	@Override
	public void onClose(SwipeLayout layout) {
	}

	@Override
	public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

	}

	@Override
	public void onOpen(SwipeLayout layout) {
	}

	@Override
	public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

	}

}
