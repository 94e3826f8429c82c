/*
 * Shows the camera preview with a viewfinder and scans barcodes, accepting only EAN-13 results; a
 * code can also be typed into a dialog. onResume opens the camera at once if the surface already
 * exists, otherwise it waits for surfaceCreated; openCamera then builds a CaptureActivityHandler,
 * and onPause stops that handler and closes the camera. Either an accepted scan or a valid typed
 * code opens ScanBarCodeDetailInfo and finishes this screen. The package-private camera, flash and
 * handler fields are shared with FlashToggleListener.
 */
package com.weldanex.drugmessagener.scan;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.ScanBarCodeDetailInfo;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.activity.base.BaseActivity.HeaderHolder;
import com.weldanex.drugmessagener.scan.camera.CameraManager;
import com.weldanex.drugmessagener.scan.decoding.CaptureActivityHandler;
import com.weldanex.drugmessagener.scan.decoding.InactivityTimer;
import com.weldanex.drugmessagener.scan.view.ViewfinderView;
import com.weldanex.drugmessagener.utils.CommonUtils;

import java.io.IOException;
import java.util.Vector;

/**
 * Opens the camera, draws a viewfinder and scans EAN-13 barcodes; a barcode
 * can also be typed in by hand.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback {
	/**
	 * Created only when null and cleared in onPause, so each resume gets a fresh handler;
	 * restart_preview messages from handleDecode and FlashToggleListener are posted to it.
	 */
	CaptureActivityHandler handler;
	private ViewfinderView viewfinderView;
	/**
	 * True between surfaceCreated and surfaceDestroyed; onResume uses it to choose between opening
	 * the camera now or waiting for the callback.
	 */
	private boolean hasSurface;
	private Vector<BarcodeFormat> decodeFormats;
	private String characterSet;
	private InactivityTimer inactivityTimer;
	private MediaPlayer mediaPlayer;
	private boolean playBeep;
	private boolean vibrate;
	private final MediaPlayer.OnCompletionListener beepListener = new BeepCompletionListener(this);
	/**
	 * Only FlashToggleListener assigns camera and parameters; flashOff starts true and flips each
	 * time the torch is toggled.
	 */
	Camera camera;
	Camera.Parameters parameters;
	boolean flashOff = true;
	private Intent resultIntent = new Intent();

	private boolean pendingInit = false;
	private Button submitButton;
	private EditText codeInput;
	private SurfaceHolder surfaceHolder;
	private HeaderHolder header;
	private ImageButton manualInputButton;
	ImageButton flashButton;
	private SurfaceView surfaceView;

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	public Handler getCaptureHandler() {
		return handler;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		CameraManager.init(getApplication());
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);

		// 初始化界面
		initViews();
		// 设置界面监听器
		setListeners();

	}

	/** 初始化界面控件 */
	private void initViews() {

		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);

		header = initHeader();
		header.title.setText(R.string.scaning_title);

		manualInputButton = (ImageButton) findViewById(R.id.btn_extra);
		// The header's btn_back view serves as the flash toggle, and btn_extra as the manual-input
		// button.
		flashButton = (ImageButton) findViewById(R.id.btn_back);
	}

	private void setListeners() {
		flashButton.setOnClickListener(new FlashToggleListener(this));
		manualInputButton.setOnClickListener(new ManualInputListener(this));
	}

	void submitCode() {
		String code = codeInput.getEditableText().toString();
		// Exactly 13 characters, the length of an EAN-13 code, are required; any other length,
		// including an empty field, shows an error toast and keeps the dialog open.
		if (code.length() == 13) {
			ScanBarCodeDetailInfo.startActivity(getContext(), code);
			finish();
		} else {
			showToast(R.string.barcode_length_error);
		}
	}

	@Override
	public void onBackPressed() {
		// After the default back handling, the screen slides out with the left-in, right-out
		// animation.
		super.onBackPressed();
		finish();
		overridePendingTransition(R.anim.left_in, R.anim.right_out);
	}

	/** 显示手动输入条形码的弹出框 */
	final void showManualInputDialog() {
		final Dialog dialog = new Dialog(this, R.style.CustomProgressDialog);
		View view = getLayoutInflater()
				.inflate(R.layout.layout_dialog_manual_input, null);

		submitButton = (Button) view.findViewById(R.id.mid_submit);
		codeInput = (EditText) view.findViewById(R.id.mid_code);

		submitButton.setOnClickListener(new SubmitCodeListener(this));

		dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				getResources().getDimensionPixelSize(
						R.dimen.manual_input_dialog_height)));
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();

		CommonUtils.showSoftInput(getContext(), codeInput, 1000);
	}

	@Override
	protected void onResume() {
		super.onResume();

		surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		surfaceHolder = surfaceView.getHolder();
		// The surface survives a pause, so when it already exists no surfaceCreated call will come
		// and the camera must be opened here.
		if (hasSurface) {
			openCamera(surfaceHolder);
		} else {
			surfaceHolder.addCallback(this);
			// Push buffers are the surface type that older Android versions need for a camera
			// preview.
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		// Resetting both to null lets CaptureActivityHandler pick its own formats and character
		// set.
		decodeFormats = null;
		characterSet = null;

		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		// The beep is turned off in silent or vibrate ringer mode; vibration stays on in every
		// mode.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		initBeep();
		vibrate = true;
	}

	@Override
	protected void onPause() {

		super.onPause();

		// The handler is stopped and dropped before the camera driver closes, so the next
		// openCamera starts scanning with a new handler.
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}
		CameraManager.get().closeDriver();
	}

	@Override
	protected void onDestroy() {
		// The inactivity timer is stopped before the activity is destroyed.
		inactivityTimer.shutdown();
		super.onDestroy();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	protected void onRestart() {
		super.onRestart();

	}

	private void openCamera(SurfaceHolder surfaceHolder) {
		try {

			// If opening fails with an IOException or RuntimeException, no handler is created and
			// no scanning starts.
			CameraManager.get().openDriver(surfaceHolder);
		} catch (IOException ioe) {
			return;
		} catch (RuntimeException e) {
			return;
		}
		if (handler == null) {
			handler = new CaptureActivityHandler(this, decodeFormats,
					characterSet);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The guard keeps a repeated surfaceCreated call from opening the camera twice.
		if (!hasSurface) {
			hasSurface = true;
			openCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
		// camera is non-null only once the flash has been toggled.
		if (camera != null) {
			CameraManager.stopPreview();
		}
	}

	public void drawViewfinder() {
		viewfinderView.drawViewfinder();

	}

	public void handleDecode(Result rawResult, Bitmap bitmap) {
		inactivityTimer.onActivity();
		playBeepAndVibrate();
		// A result in any other format restarts the preview after 3000 ms so scanning resumes, and
		// shows a toast; an EAN-13 result passes its text to the detail screen.
		if (!"EAN_13".equals(rawResult.getBarcodeFormat().toString())) {
			handler.sendEmptyMessageDelayed(R.id.restart_preview, 3000);
			showToast(R.string.this_barcode_yet_no_information);
			return;
		}
		ScanBarCodeDetailInfo.startActivity(getContext(), rawResult.getText());
		finish();
	}

	private void initBeep() {
		// The player is built once and only while beeping is enabled; on an IOException it stays
		// null, so playBeepAndVibrate then skips the sound.
		if (playBeep && mediaPlayer == null) {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);

			AssetFileDescriptor file = getResources().openRawResourceFd(
					R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(),
						file.getStartOffset(), file.getLength());
				file.close();
				// The beep plays at 10% volume on both channels.
				mediaPlayer.setVolume(0.10f, 0.10f);
				mediaPlayer.prepare();
			} catch (IOException e) {
				mediaPlayer = null;
			}
		}
	}

	private void playBeepAndVibrate() {
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			// Vibrates for 200 ms after each decode.
			vibrator.vibrate(200);
		}
	}

}
