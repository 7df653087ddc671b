/*
 * One test that resolves the launcher activity's class by name from the manifest, builds it
 * through Robolectric's full lifecycle so its views are laid out, then walks the children of the
 * screen's root layout, printing each view's class and height and, for a TextView, its text size
 * and text. It asserts nothing, so it fails only if launching, the class lookup or a cast fails.
 */
package io.zaldatec.abhaygajeraa.pubg_tips_and_tricks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does, by opening the manifest's launcher activity under Robolectric, and
 * prints what the screen shows. Run with mvn -q test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the manifest by name, so this works for whichever screen is the
        // launcher without naming English_Info.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("Title: " + activity.getTitle());
        // Only the direct children of the root layout are printed; views nested deeper in them are
        // not walked.
        ViewGroup form = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < form.getChildCount(); i++) {
            View view = form.getChildAt(i);
            String line = view.getClass().getSimpleName() + ", height " + view.getHeight() + " px";
            if (view instanceof TextView) {
                // getTextSize answers pixels, not the units the screen set the size in.
                line += ", text size " + ((TextView) view).getTextSize() + ": " + ((TextView) view).getText();
            }
            System.out.println(line);
        }
    }
}
