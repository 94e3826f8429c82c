package com.weldanex.drugmessagener.scan.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.Display;
import android.view.WindowManager;

/**
 * Picks the preview size and sets up the camera for the portrait scanner. The sensor lies
 * landscape, so the preview is turned 90 degrees for display and sizes are compared with the
 * screen's size laid landscape.
 */
final class CameraConfigurationManager {

	/** Smaller previews give too few pixels across a barcode. */
	private static final int MIN_PREVIEW_PIXELS = 480 * 320;

	private final Context context;
	private Point screenResolution;
	private Point cameraResolution;

	CameraConfigurationManager(Context context) {
		this.context = context;
	}

	/** Reads the screen size and chooses the preview size, once per camera. */
	void initFromCameraParameters(Camera camera) {
		Camera.Parameters parameters = camera.getParameters();
		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = manager.getDefaultDisplay();
		screenResolution = new Point();
		display.getSize(screenResolution);
		Point screenForCamera = new Point(Math.max(screenResolution.x, screenResolution.y),
				Math.min(screenResolution.x, screenResolution.y));
		cameraResolution = findBestPreviewSize(parameters, screenForCamera);
	}

	void setDesiredCameraParameters(Camera camera) {
		Camera.Parameters parameters = camera.getParameters();
		parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
		camera.setParameters(parameters);
		camera.setDisplayOrientation(90);
	}

	/** The preview size, landscape as the sensor delivers it. */
	Point getCameraResolution() {
		return cameraResolution;
	}

	Point getScreenResolution() {
		return screenResolution;
	}

	/** The supported size nearest the screen's, leaving out those too small to read from. */
	private static Point findBestPreviewSize(Camera.Parameters parameters, Point screen) {
		Point best = null;
		int bestDiff = Integer.MAX_VALUE;
		for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
			if (size.width * size.height < MIN_PREVIEW_PIXELS) {
				continue;
			}
			int diff = Math.abs(size.width - screen.x) + Math.abs(size.height - screen.y);
			if (diff < bestDiff) {
				best = new Point(size.width, size.height);
				bestDiff = diff;
			}
		}
		if (best == null) {
			Camera.Size size = parameters.getPreviewSize();
			best = new Point(size.width, size.height);
		}
		return best;
	}
}
