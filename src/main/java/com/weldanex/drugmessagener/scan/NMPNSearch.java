/*
 * Activity whose back press finishes it with the left-in, right-out slide that CaptureActivity
 * also uses.
 */
package com.weldanex.drugmessagener.scan;

import android.app.Activity;

import com.weldanex.drugmessagener.R;

public class NMPNSearch extends Activity{
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.left_in, R.anim.right_out);
		super.onBackPressed();
	}

	
}
