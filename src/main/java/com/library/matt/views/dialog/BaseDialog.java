/*
 * Builds a themed dialog from one inflated layout, whose icon, title, message and two button views
 * are looked up by init during construction, so the setters rely on the constructor having run.
 * Each time the dialog is shown, its root view turns on the Y axis from -90 to 0 degrees over 500
 * ms. Both buttons dismiss the dialog first and then notify the optional OnButtonClickListener.
 * The setters only change the text and visibility of the views found in init, showing or hiding
 * the buttons and the message panel.
 */
package com.library.matt.views.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortezo.cllibs.R;

public class BaseDialog extends Dialog {
	private Button cancleBtn, okBtn;
	private TextView titleTV, messageTV;
	private ImageView iconImg;
	private LinearLayout contentPanel;
	View mDialogView;
	OnButtonClickListener clickListener;

	/**
	 * Uses the library's dialog_tran style when no theme is given.
	 */
	public BaseDialog(Context context) {
		this(context, R.style.dialog_tran);
	}

	public BaseDialog(Context context, int theme) {
		super(context, theme);
		init(context);
	}

	/**
	 * Runs from the constructor before any setter; calling it again inflates a new layout,
	 * replaces the content view and rebinds every view reference and listener to the new views.
	 */
	public void init(Context context) {
		mDialogView = View.inflate(context, R.layout.dialog_layout, null);
		iconImg = (ImageView) mDialogView.findViewById(R.id.icon);
		titleTV = (TextView) mDialogView.findViewById(R.id.alertTitle);
		messageTV = (TextView) mDialogView.findViewById(R.id.message);
		okBtn = (Button) mDialogView.findViewById(R.id.button1);
		cancleBtn = (Button) mDialogView.findViewById(R.id.button2);
		contentPanel = (LinearLayout) mDialogView.findViewById(R.id.contentPanel);

		setOnShowListener(new DialogInterface.OnShowListener() {

			@Override
			public void onShow(DialogInterface dialog) {
				// The show listener fires on every show, not only the first, so the turn-in
				// animation replays each time the dialog appears.
				AnimatorSet animatorSet = new AnimatorSet();
				animatorSet.playTogether(ObjectAnimator.ofFloat(mDialogView, "rotationY",
						new float[] { -90, 0 }).setDuration(500));
				animatorSet.start();
			}
		});
		setContentView(mDialogView);
		okBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dismisses before the callback, so the listener runs after the dialog has closed;
				// with no listener set, the button only closes the dialog.
				dismiss();
				if (clickListener != null)
					clickListener.onOKClick();
			}
		});
		cancleBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				if (clickListener != null)
					clickListener.onCancleClick();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * GONE takes the button out of the layout, not just out of sight; the default label is
	 * restored so no custom text is left on it.
	 */
	public void removeCancleButton() {
		cancleBtn.setText("Cancle");
		cancleBtn.setVisibility(View.GONE);
	}

	public void removeOKButton() {
		okBtn.setText("OK");
		okBtn.setVisibility(View.GONE);
	}

	public void setCancleButton() {
		cancleBtn.setText("Cancle");
		cancleBtn.setVisibility(View.VISIBLE);
	}

	public void setCancleButton(int text) {
		cancleBtn.setText(text);
		cancleBtn.setVisibility(View.VISIBLE);
	}

	public void setCancleButton(CharSequence text) {
		cancleBtn.setText(text);
		cancleBtn.setVisibility(View.VISIBLE);
	}

	public void setIcon(int resId) {
		iconImg.setImageResource(resId);
	}

	public void setIcon(Bitmap bitmap) {
		iconImg.setImageBitmap(bitmap);
	}

	/**
	 * Unlike the CharSequence version, a resource id always shows the message panel, even if the
	 * string it names is empty.
	 */
	public void setMessage(int text) {
		messageTV.setText(text);
		contentPanel.setVisibility(View.VISIBLE);
	}

	/**
	 * Null or empty text hides the whole content panel, so the message area takes no space; any
	 * other text makes it visible.
	 */
	public void setMessage(CharSequence text) {
		messageTV.setText(text);
		if (TextUtils.isEmpty(text))
			contentPanel.setVisibility(View.GONE);
		else
			contentPanel.setVisibility(View.VISIBLE);
	}

	public void setOKButton() {
		okBtn.setText("OK");
		okBtn.setVisibility(View.VISIBLE);
	}

	public void setOKButton(int text) {
		okBtn.setText(text);
		okBtn.setVisibility(View.VISIBLE);
	}

	public void setOKButton(CharSequence text) {
		okBtn.setText(text);
		okBtn.setVisibility(View.VISIBLE);
	}

	/**
	 * Passing null clears the listener, after which both buttons only dismiss the dialog.
	 */
	public void setOnButtonClickListener(OnButtonClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void setTitle(int text) {
		titleTV.setText(text);
	}

	@Override
	public void setTitle(CharSequence text) {
		titleTV.setText(text);
	}

	/**
	 * Both callbacks are called from the button click listeners set in init, after dismiss() has
	 * been called.
	 */
	public interface OnButtonClickListener {
		void onCancleClick();

		void onOKClick();
	}
}
