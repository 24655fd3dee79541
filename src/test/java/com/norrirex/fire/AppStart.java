package com.norrirex.fire;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): starts stubs/server, launches the app from its launcher activity
 * as a phone's launcher would, lets it run, prints the screen it reaches and writes its PNG.
 * Not part of the test run (its name matches no test pattern): mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("stubs/server: " + AppDriver.server().url());
        Activity screen = AppDriver.launch();
        AppDriver.sleep(Long.getLong("run.ms", 2000));
        screen = AppDriver.settle();
        System.out.println("SCREEN " + screen.getClass().getName());
        for (String text : AppDriver.texts(screen)) {
            System.out.println("  " + text.replace('\n', ' '));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("DIALOG");
            for (String text : AppDriver.texts(dialog.getWindow().getDecorView())) {
                System.out.println("  " + text.replace('\n', ' '));
            }
        }
        System.out.println("PNG " + AppDriver.png(screen, "start"));
    }
}
