/*
 * Launches SplashActivity and follows each screen the app starts, tapping Start on the policy and
 * guideline screens, waiting up to 30 s for the next intent and printing every screen's name. It
 * stops early if a screen opens nothing. Once Home is reached it grants what Home asks, lets 3 s
 * pass, prints the visible texts and renders the window into target/home.png.
 */
package com.calbedor.zipapp.unrar.compressfile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbedor.zipapp.unrar.compressfile.ui.ConfirmPolicyActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.GuidelineActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.MainActivity;
import com.calbedor.zipapp.unrar.compressfile.ui.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): runs the launcher through Robolectric and follows each screen the
 * app opens until Home shows, doing only the host's part. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = {Host.Volumes.class, Host.VolumeStats.class})
public class StartApp {
    @Rule
    public final Host host = new Host();

    @Test
    public void start() throws Exception {
        // setup() runs the splash through create, start and resume.
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("screen: " + current.getClass().getSimpleName());
        // Ends only on Home or, below, when a screen opens nothing.
        while (!(current instanceof MainActivity)) {
            // Only these two screens wait for a tap before moving on.
            if (current instanceof ConfirmPolicyActivity || current instanceof GuidelineActivity) {
                Host.tap(current.findViewById(R.id.btnStart));
            }
            Intent next = Host.waitForNextActivity(current, 30);
            if (next == null) {
                System.out.println("stopped: " + current.getClass().getSimpleName() + " opened nothing");
                return;
            }
            // The next screen is built from the intent the current one sent.
            current = Host.start(next);
            System.out.println("screen: " + current.getClass().getSimpleName());
        }
        // Home asks for access once shown; granting it lets Home load its contents.
        Host.grantWhatIsAsked(current);
        Host.idle(3000);
        View home = current.getWindow().getDecorView();
        System.out.println("home shows:");
        printTexts(home);
        // The bitmap takes the window's laid-out size; a zero width or height would make
        // createBitmap throw. NATIVE graphics mode makes draw() produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(home.getWidth(), home.getHeight(), Bitmap.Config.ARGB_8888);
        home.draw(new Canvas(bitmap));
        // Relative to the working directory; if the target folder is missing, FileOutputStream
        // throws.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }

    static void printTexts(View view) {
        // GONE and INVISIBLE views are skipped with their whole subtree, so only what the user
        // sees is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; button labels count since Button is a TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
