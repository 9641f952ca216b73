/*
 * Inflates every layout XML file found in the module's layout folder and, for each one whose root
 * view carries a data-binding tag starting with "layout/", inflates it again through
 * DataBindingUtil and requires a binding back. Resource ids come from the generated R.layout
 * fields by reflection, so each file name must match an R field.
 */
package com.calbedor.zipapp.unrar.compressfile;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertNotNull;

/** Every layout of the app inflates: a data-binding one through the app's mapper into its binding class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Rule
    public final Host host = new Host();

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // The app theme is applied so that theme attributes used by the layouts resolve during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(Host.app(), R.style.AppTheme));
        FrameLayout parent = new FrameLayout(Host.app());
        // The path is relative to the working directory, so the test must run from the module
        // folder; otherwise list() returns null and the loop throws.
        for (String file : new File("src/main/res/layout").list()) {
            // Strips the extension: "a_b.xml" gives "a_b", the name of the R.layout field.
            String name = file.substring(0, file.length() - ".xml".length());
            // A static field is read with a null receiver; a file without a matching field throws
            // NoSuchFieldException.
            int id = R.layout.class.getField(name).getInt(null);
            View view = inflater.inflate(id, parent, false);
            // Plain layouts stop after the first inflate; only tagged roots go through the binding
            // mapper.
            if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                assertNotNull(name, binding);
            }
        }
    }
}
