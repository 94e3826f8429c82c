/*
 * Drug detail screen reached by scanning: it reuses DrugDetailAct but fetches the drug by the
 * barcode passed in under "KEY_BARCODE".
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.manager.HttpManager;

public class ScanBarCodeDetailInfo extends DrugDetailAct{


	private String barCode="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Read before super.onCreate, so barCode is already set if the parent's creation path
		// requests the drug info.
		barCode=getIntent().getStringExtra("KEY_BARCODE");
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void getDrugInfoFromNet() {
		// The loading dialog is made cancelable, so the user can dismiss it while the request
		// runs.
		showTipDialog(R.drawable.img_dialog_loading, R.string.loading).setCancelable(true);
		HttpManager.getInstance().doGet(new ScanBarCodeDetailCallback(this,barCode));
	}

	public static void startActivity(Context context,String barCode){
		Intent intent=new Intent(context,ScanBarCodeDetailInfo.class);
		intent.putExtra("KEY_BARCODE", barCode);
		context.startActivity(intent);
	}
}
