/*
 * Switches the camera torch on or off when the flash button is tapped, through the camera,
 * parameters, flashOff and flashButton fields it shares with CaptureActivity. Each branch cancels
 * autofocus, sets the flash mode, swaps the icon and asks the activity's handler to restart the
 * preview 500 ms later.
 */
package com.weldanex.drugmessagener.scan;

import android.hardware.Camera;
import android.view.View;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.scan.camera.CameraManager;

class FlashToggleListener implements View.OnClickListener {

	final CaptureActivity activity;

	FlashToggleListener(CaptureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			activity.camera = CameraManager.getCamera();

			activity.parameters = activity.camera.getParameters();

			// flashOff true means the torch is off now, so this tap turns it on.
			if (activity.flashOff) {
				activity.camera.cancelAutoFocus();
				activity.parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				activity.camera.setParameters(activity.parameters);
				activity.flashButton.setImageResource(R.drawable.scan_close_bulb_press);
				activity.flashOff = false;
				//延时500ms重启预览
				activity.handler.sendEmptyMessageDelayed(R.id.restart_preview, 500);
			} else {
				activity.camera.cancelAutoFocus();
				activity.parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				activity.camera.setParameters(activity.parameters);
				activity.flashOff = true;
				activity.flashButton.setImageResource(R.drawable.scan_open_bulb);
				//延时500ms重启预览
				activity.handler.sendEmptyMessageDelayed(R.id.restart_preview, 500);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// flashOff flips only after setParameters succeeds, so after a failure it still tells
			// whether turning on or turning off failed.
			if (activity.flashOff) {
				activity.showToast(R.string.open_flash_light_fail);
			} else {
				activity.showToast(R.string.close_flash_light_fail);
			}
			//延时500ms重启预览
			activity.handler.sendEmptyMessageDelayed(R.id.restart_preview, 500);
		}
	}
}
