/*
 * Shows a full-screen, non-cancelable tip with a message and either an icon or a spinner. Builder
 * collects the message and a drawable id as the type, and show() copies them into the views.
 */
package com.weldanex.drugmessagener.custom_view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.utils.ViewUtils;

public class TipDialog extends Dialog{
	private TextView messageView;
	private ImageView iconView;
	private ProgressBar progressBar;
	
	/**
	 * Each type is the drawable that is shown, except TYPE_WAITING, which switches to the progress
	 * bar instead.
	 */
	final static public int TYPE_WAITING=R.drawable.progress_circle_medium;
	final static public int TYPE_FAILED=R.drawable.icon_dialog_failed;
	final static public int TYPE_OK=R.drawable.icon_dialog_ok;
	final static public int TYPE_WARNING=R.drawable.icon_dialog_warn;
	
	TipDialog.Builder builder;
	TipDialog(Context context) {
		super(context, R.style.full_screen_transparent_dialog);
		setContentView(R.layout.tip_dialog);
		messageView=(TextView) findViewById(R.id.tip);
		iconView=(ImageView) findViewById(R.id.icon);
		progressBar=(ProgressBar) findViewById(R.id.progress_bar);
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		// Because cancelling is disabled, key handling is left to TipDialogKeyListener.
		setOnKeyListener(new TipDialogKeyListener(this));
	}
	
	/**
	 * Attaching a builder resets waitingCancelable to false, so setWaitingCancelable must be
	 * called after create().
	 */
	final void setBuilder(TipDialog.Builder builder) {
		waitingCancelable=false;
		this.builder = builder;
	}
	
	boolean waitingCancelable=false;
	public void setWaitingCancelable(boolean waitingCancelable){
		this.waitingCancelable=waitingCancelable;
	}

	@Override
	public void show() {
		try {
			if(builder!=null){
				messageView.setText(builder.message);
				iconView.setImageResource(builder.type);
				// A null or empty message hides the text view.
				messageView.setVisibility(TextUtils.isEmpty(builder.message) ? View.GONE : View.VISIBLE);
				if(builder.type==TYPE_WAITING){
					ViewUtils.setVisibility(progressBar, View.VISIBLE);
					ViewUtils.setVisibility(iconView, View.GONE);
				}else{
					ViewUtils.setVisibility(progressBar, View.GONE);
					ViewUtils.setVisibility(iconView, View.VISIBLE);
				}
			}
			// Any exception while binding or showing is printed and swallowed, so the caller gets
			// no signal.
			super.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return super.dispatchKeyEvent(event);
	}

	public static class Builder{
		Context context;
		CharSequence message;
		int type;

		public Builder(Context context) {
			this.context = context;
		}
	
		public Builder setType(int type) {
			this.type=type;
			return this;
		}

		/**
		 * Zero or negative ids mean no message and store an empty string, which show() then hides.
		 */
		public Builder setMessage(int message) {
			if(message<=0) {
				this.message = "";
			}
			else {
				this.message = context.getText(message);
			}
			return this;
		}

		public Builder setMessage(CharSequence message) {
			this.message = message;
			return this;
		}
	
		public TipDialog create(){
	        // instantiate the dialog with the custom Theme
			TipDialog dialog = new TipDialog(context);
	        dialog.setBuilder(this);
			return dialog;
		}

		/**
		 * Returns the shown dialog so the caller can dismiss it later.
		 */
		public TipDialog show(){
			TipDialog dialog=create();
	        dialog.show();
			return dialog;
		}

	}
}
