/*
 * Robolectric test that uses the application's PackageManager to check that every constant in the
 * generated Manifest.permission class names a permission declared by package com.ralvetec, and
 * that C2D_MESSAGE is signature-protected.
 */
package com.ralvetec;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    @Test
    public void appDeclaresEachPermissionThatManifestNames() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        for (Field field : Manifest.permission.class.getFields()) {
            // Field.get(null) reads each static constant; an undeclared name makes
            // getPermissionInfo throw NameNotFoundException, which fails the test.
            assertEquals("com.ralvetec", packageManager.getPermissionInfo((String) field.get(null), 0).packageName);
        }
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
                packageManager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).getProtection());
    }
}
