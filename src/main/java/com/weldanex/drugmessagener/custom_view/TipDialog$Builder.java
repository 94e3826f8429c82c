package com.weldanex.drugmessagener.custom_view;

import android.content.Context;

public class TipDialog$Builder{
	Context context;
	CharSequence message;
	int type;

	public TipDialog$Builder(Context context) {
		this.context = context;
	}
	
	public TipDialog$Builder setType(int type) {
		this.type=type;
		return this;
	}

	/**
	 * A value of zero or less counts as "no resource" and becomes an empty message, which show()
	 * hides.
	 */
	public TipDialog$Builder setMessage(int message) {
		if(message<=0) {
			this.message = "";
		}
		else {
			this.message = context.getText(message);
		}
		return this;
	}

	public TipDialog$Builder setMessage(CharSequence message) {
		this.message = message;
		return this;
	}
	
	/**
	 * The dialog keeps this builder and reads its fields only in show(), so changes made between
	 * create() and show() still take effect.
	 */
	public TipDialog create(){
        // instantiate the dialog with the custom Theme
		TipDialog dialog = new TipDialog(context);
        dialog.setBuilder(this);
		return dialog;
	}

	public TipDialog show(){
		TipDialog dialog=create();
        dialog.show();
		return dialog;
	}

}
