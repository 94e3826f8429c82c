/*
 * Passes each candidate point zxing reports while decoding to the viewfinder, which shows it as a
 * dot on its next frame.
 */
package com.weldanex.drugmessagener.scan.decoding;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.weldanex.drugmessagener.scan.view.ViewfinderView;

/**
 * Shows the points zxing finds while decoding on the viewfinder.
 */
final class ViewfinderResultPointCallback implements ResultPointCallback {

	private final ViewfinderView viewfinderView;

	ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
		this.viewfinderView = viewfinderView;
	}

	@Override
	public void foundPossibleResultPoint(ResultPoint point) {
		// Called on the decode thread; addPossibleResultPoint is synchronized, so this add cannot
		// race with onDraw swapping the point lists.
		viewfinderView.addPossibleResultPoint(point);
	}
}
