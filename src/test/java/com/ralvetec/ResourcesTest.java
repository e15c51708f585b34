/*
 * Robolectric tests over the generated R class and the application's resources, all sharing one
 * application context: every R id resolves back to its own type and name, the isTablet bool turns
 * true under the sw600dp qualifier, three layouts inflate with their expected child views, and
 * SignInButton parses its buttonSize attribute.
 */
package com.ralvetec;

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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachIdInRNamesTheAppResourceOfThatName() throws Exception {
        Resources resources = context.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // An int field in R.styleable is an index into the int[] of attribute ids named by
                // its prefix, and the int[] fields themselves are skipped. Splitting with a limit
                // of 2 keeps attribute names that contain underscores whole, so
                // SignInButton_buttonSize gives SignInButton and buttonSize.
                if (type == R.styleable.class && field.getType() == int.class) {
                    String[] parts = field.getName().split("_", 2);
                    int[] attrs = (int[]) R.styleable.class.getField(parts[0]).get(null);
                    assertEquals("com.ralvetec:attr/" + parts[1], resources.getResourceName(attrs[field.getInt(null)]));
                } else if (type != R.styleable.class) {
                    // Every other nested class, such as R.layout, must map each id to its simple
                    // class name and field name, for example com.ralvetec:layout/rzp_loader.
                    assertEquals("com.ralvetec:" + type.getSimpleName() + "/" + field.getName(),
                            resources.getResourceName(field.getInt(null)));
                }
            }
        }
    }

    @Test
    public void isTabletIsFalseByDefault() {
        assertFalse(context.getResources().getBoolean(R.bool.isTablet));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void isTabletIsTrueOnASmallestWidthOf600dp() {
        assertTrue(context.getResources().getBoolean(R.bool.isTablet));
    }

    @Test
    public void eachLayoutHoldsItsViews() {
        assertViews(R.layout.netbanking_remember_id, R.id.rememberCusIdRL, R.id.checkbox);
        assertViews(R.layout.rzp_loader, R.id.ll_loader, R.id.progressBar);
        assertViews(R.layout.rzp_magic_base, R.id.rzp_theMainMagicView, R.id.rzp_outerbox, R.id.rzp_innerbox,
                R.id.rzp_securedpayments);
    }

    private void assertViews(int layout, int... ids) {
        // With a null parent the root's layout params are not applied, which only matters for
        // layout, not for findViewById.
        View root = LayoutInflater.from(context).inflate(layout, null);
        for (int id : ids) {
            assertNotNull(root.findViewById(id));
        }
    }

    @Test
    public void signInButtonReadsItsButtonSize() {
        TypedArray values = context.obtainStyledAttributes(
                Robolectric.buildAttributeSet().addAttribute(R.attr.buttonSize, "wide").build(), R.styleable.SignInButton);
        // Expects the enum name wide to resolve to 1; the -1 default would show an attribute that
        // is missing or was not parsed.
        assertEquals(1, values.getInt(R.styleable.SignInButton_buttonSize, -1));
    }
}
