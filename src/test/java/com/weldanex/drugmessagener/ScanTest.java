/*
 * Drives the barcode scanner CaptureActivity through an ActivityController, which is kept in a
 * field so the @After can tear it down. openScanner launches the tab host, clicks the scan
 * shortcut, builds the scanner from the started intent and calls surfaceCreated itself, leaving
 * the shadow camera previewing. frame draws a zxing-encoded barcode into a white NV21 picture and
 * hands it to the camera's preview callback. detailOpened then waits for the intent that opens the
 * detail screen and builds that activity. The tests cover a known code, an unknown code, a refused
 * format, a typed code and the torch button.
 */
package com.weldanex.drugmessagener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Vibrator;
import android.view.SurfaceView;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.weldanex.drugmessagener.activity.ScanBarCodeDetailInfo;
import com.weldanex.drugmessagener.activity.TabHostAct;
import com.weldanex.drugmessagener.scan.CaptureActivity;
import com.weldanex.drugmessagener.scan.camera.CameraManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Issue 11, the barcode scanner: scanning a preview frame, typing a code, the torch. */
public class ScanTest extends AppTestBase {

    /** Drug 1001 in stubs/server/data.json. */
    private static final String KNOWN = "6910300100000";
    /** A valid EAN-13 that no drug has. */
    private static final String UNKNOWN = "6900000000014";

    /** The host's part for the beep: Robolectric's player plays any sound file for 200 ms. */
    @Before
    public void soundsPlay() {
        // Every media source reports a 200 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /** The scanner's camera is a device kept by CameraManager for the process: close it after each test. */
    @After
    public void closeScanner() {
        // The check skips tests that never opened a scanner, and the one that has already
        // destroyed it.
        if (scanner != null && !scanner.get().isDestroyed()) {
            scanner.pause().stop().destroy();
        }
    }

    @Test
    public void scanningAKnownDrugsBarcodeOpensItsDetail() throws Exception {
        CaptureActivity capture = openScanner();
        // The camera is kept so that its release can be checked after the controller destroys the
        // activity.
        Camera camera = CameraManager.getCamera();
        frame(BarcodeFormat.EAN_13, KNOWN);
        ScanBarCodeDetailInfo detail = detailOpened();
        waitUntil("the drug", () -> texts(detail.getWindow().getDecorView()).contains("布洛芬缓释胶囊"));
        assertTrue(capture.isFinishing());
        scanner.pause().stop().destroy();
        // Destroying the scanner releases the camera.
        assertTrue(shadowOf(camera).isReleased());
        // A successful scan also vibrates for 200 ms.
        assertEquals(200, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void otherFormatsAreRefusedAndScanningGoesOnToAnUnknownCode() throws Exception {
        CaptureActivity capture = openScanner();
        // A QR code with the known number gets only a toast. No activity is started, and the
        // scanner stays open.
        frame(BarcodeFormat.QR_CODE, KNOWN);
        waitUntil("the toast", () -> capture.getString(R.string.this_barcode_yet_no_information)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(capture.isFinishing());
        // Frames before the 3 s are not read; afterwards they are again.
        frame(BarcodeFormat.EAN_13, UNKNOWN);
        // Running the looper gives an early frame every chance to be decoded, so that the null
        // below means it was ignored.
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        idleFor(3000);
        frame(BarcodeFormat.EAN_13, UNKNOWN);
        ScanBarCodeDetailInfo detail = detailOpened();
        waitUntil("the not-found tip", () -> tip().contains(detail.getString(R.string.huo_qu_shu_ju_shi_bai)));
        idleFor(2000);
        // The not-found detail screen closes itself after 2 s.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void typingACodeTakesOnlyThirteenDigits() throws Exception {
        CaptureActivity capture = openScanner();
        capture.findViewById(R.id.btn_extra).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mid_code)).setText(KNOWN.substring(1));
        dialog.findViewById(R.id.mid_submit).performClick();
        idle();
        assertEquals(capture.getString(R.string.barcode_length_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        idleFor(1000);
        ((EditText) dialog.findViewById(R.id.mid_code)).setText(KNOWN);
        dialog.findViewById(R.id.mid_submit).performClick();
        ScanBarCodeDetailInfo detail = detailOpened();
        waitUntil("the drug", () -> texts(detail.getWindow().getDecorView()).contains("布洛芬缓释胶囊"));
    }

    @Test
    public void theTorchButtonTogglesTheFlashAndThePreviewRestarts() throws Exception {
        CaptureActivity capture = openScanner();
        Camera camera = CameraManager.getCamera();
        capture.findViewById(R.id.btn_back).performClick();
        // The button named btn_back turns the torch on. Autofocus is requested only after the
        // delay, once the preview restarts.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertFalse(shadowOf(camera).hasRequestedAutoFocus());
        idleFor(600);
        assertTrue(shadowOf(camera).hasRequestedAutoFocus());
        capture.findViewById(R.id.btn_back).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        idleFor(600);
        // Turning the torch off restarts the preview again, and frames after that still decode.
        assertTrue(shadowOf(camera).isPreviewing() && shadowOf(camera).hasRequestedAutoFocus());
        frame(BarcodeFormat.EAN_13, KNOWN);
        detailOpened();
    }

    // ------------------------------------------------------------------ helpers

    private ActivityController<CaptureActivity> scanner;

    /** From the home tab's scan shortcut to a scanner whose camera runs. */
    private CaptureActivity openScanner() {
        TabHostAct tabs = launch();
        tabs.findViewById(R.id.sign).performClick();
        // The scanner covers the tabs: Android pauses them (which stops the home banner's timer).
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(tabs);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), next.getComponent().getClassName());
        // setup creates, starts and resumes the scanner from the intent the shortcut sent.
        scanner = Robolectric.buildActivity(CaptureActivity.class, next).setup();
        CaptureActivity capture = scanner.get();
        // Android calls this when the preview surface exists; Robolectric never does.
        capture.surfaceCreated(((SurfaceView) capture.findViewById(R.id.preview_view)).getHolder());
        idle();
        assertTrue(shadowOf(CameraManager.getCamera()).isPreviewing());
        return capture;
    }

    /**
     * The camera delivers a 640x480 NV21 frame that shows, turned upright as the screen shows it
     * (480 wide, 640 high), the barcode in the middle of a white picture.
     */
    private static void frame(BarcodeFormat format, String code) throws Exception {
        // EAN-13 is encoded 339 × 120, and other formats 200 × 200, so that the code fits the 480
        // × 640 upright picture.
        BitMatrix m = format == BarcodeFormat.EAN_13
                ? new MultiFormatWriter().encode(code, format, 339, 120)
                : new MultiFormatWriter().encode(code, format, 200, 200);
        // NV21 holds a 640 × 480 luminance plane followed by half as many chroma bytes, 460,800 in
        // total. All are filled with 255.
        byte[] nv21 = new byte[640 * 480 * 3 / 2];
        Arrays.fill(nv21, (byte) 255);
        // The barcode is centred in the upright picture. A 339 × 120 matrix, for example, gives
        // left 70 and top 260.
        int left = (480 - m.getWidth()) / 2;
        int top = (640 - m.getHeight()) / 2;
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                if (m.get(x, y)) {
                    // An upright point (x, y) is stored in sensor row 479 − left − x and column
                    // top + y, which turns the picture a quarter turn. Each index stays within the
                    // luminance plane.
                    nv21[top + y + (479 - left - x) * 640] = 0;
                }
            }
        }
        shadowOf(CameraManager.getCamera()).invokePreviewCallback(nv21);
    }

    /** Waits for the decode thread's answer to open the scanned drug's screen, and starts it. */
    private ScanBarCodeDetailInfo detailOpened() throws Exception {
        // A one-element array lets the lambda hand out the intent it took from the queue.
        Intent[] next = new Intent[1];
        waitUntil("the detail screen", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(ScanBarCodeDetailInfo.class.getName(), next[0].getComponent().getClassName());
        // The detail activity is built and set up from that same intent, so that the tests can
        // read its views.
        return Robolectric.buildActivity(ScanBarCodeDetailInfo.class, next[0]).setup().get();
    }
}
