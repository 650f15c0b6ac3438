/*
 * Visits every resource number declared in R's nested classes by reflection and checks that each
 * one resolves in Robolectric's application context. Every layout must inflate, and every id must
 * appear in at least one inflated layout. Strings must be non-empty, drawables must load, and
 * styles must report the type name style. The ids helper collects the static int values of a
 * class's public fields, so new entries in R are covered without changing the test.
 */
package app_android.app_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every resource that R names exists in the packaged resources and can be used. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyLayoutInflatesAndTogetherTheyHoldEveryId() throws Exception {
        List<View> roots = new ArrayList<>();
        for (int layout : ids(R.layout.class)) {
            // A null parent inflates each layout as its own detached root.
            roots.add(LayoutInflater.from(context).inflate(layout, null));
        }
        for (Field id : R.id.class.getFields()) {
            boolean found = false;
            for (View root : roots) {
                // The OR keeps every layout in the search, and the id passes if any root contains
                // it. The field name becomes the failure message.
                found |= root.findViewById(id.getInt(null)) != null;
            }
            assertTrue(id.getName(), found);
        }
    }

    @Test
    public void everyValueAndDrawableResolves() throws Exception {
        for (int id : ids(R.string.class)) {
            assertFalse(context.getString(id).isEmpty());
        }
        for (int id : ids(R.color.class)) {
            // No assertion is made here, so this fails only if getColor throws for an unresolvable
            // id.
            context.getColor(id);
        }
        for (int id : ids(R.drawable.class)) {
            assertNotNull(context.getDrawable(id));
        }
        for (int id : ids(R.style.class)) {
            assertEquals("style", resources.getResourceTypeName(id));
        }
        TypedArray colors = resources.obtainTypedArray(R.array.androidcolors);
        assertTrue(colors.length() > 0);
        // The typed array is released once its length has been checked.
        colors.recycle();
        assertEquals("OK", context.getString(R.string.buttonOK));
        // The expected value is an opaque ARGB int, so both the alpha and the colour channels must
        // match.
        assertEquals(0xFFFF0000, context.getColor(R.color.errorTextColor));
    }

    private static List<Integer> ids(Class<?> type) throws IllegalAccessException {
        List<Integer> ids = new ArrayList<>();
        for (Field field : type.getFields()) {
            // getInt(null) reads the value without an instance because R's fields are static.
            ids.add(field.getInt(null));
        }
        return ids;
    }
}
