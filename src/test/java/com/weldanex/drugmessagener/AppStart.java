package com.weldanex.drugmessagener;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.weldanex.drugmessagener.activity.TabHostAct;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: does the host's part of a launch from the launcher icon and no more. Run it with
 * mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        TabHostAct tabs = launch();
        for (int i = 0; i < 60; i++) { // images arrive from the server on other threads
            idleFor(50);
            Thread.sleep(50);
        }
        View root = tabs.getWindow().getDecorView().getRootView();
        System.out.println("---- screen texts ----");
        System.out.print(texts(root));
        System.out.println("----------------------");
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        draw(root, bitmap); // the first frame starts the images' fade-in
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(500));
        draw(root, bitmap);
        File png = new File("target/start.png");
        FileOutputStream out = new FileOutputStream(png);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void draw(View root, Bitmap bitmap) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        bitmap.eraseColor(0);
        root.draw(new Canvas(bitmap));
    }
}
