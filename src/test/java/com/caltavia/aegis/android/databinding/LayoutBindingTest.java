/*
 * Checks that every data-binding layout in the app inflates to its own generated binding. It walks
 * the app's R.layout constants by reflection and keeps only those the generated
 * DataBinderMapperImpl maps. Each kept layout is inflated through DataBindingUtil in a Robolectric
 * activity, and the test checks the binding's class name and that its root view leads back to the
 * same binding. The count of mapped layouts must match exactly, so adding or removing a binding
 * layout means changing the expected total.
 */
package com.caltavia.aegis.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;

import com.caltavia.aegis.android.DataBinderMapperImpl;
import com.caltavia.aegis.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /** Every layout the mapper knows inflates through DataBindingUtil into its own binding, found again from its root. */
    @Test
    public void everyMappedLayoutInflatesToItsOwnBinding() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // The mapper is asked with the tag "layout/<name>_0". A zero answer means the layout
            // has no binding, so plain layouts are skipped and not counted.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            mapped++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), null, false);
            // For example, a layout named activity_main must produce ActivityMainBindingImpl. Each
            // assertion message is the layout name, so a failure names the layout.
            assertEquals(name, camel(name) + "BindingImpl", binding.getClass().getSimpleName());
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
        assertEquals(62, mapped);
    }

    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        // Splits the name on underscores and capitalises the first letter of each part;
        // "item_call_log" becomes "ItemCallLog".
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
