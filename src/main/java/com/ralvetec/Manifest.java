/*
 * Holds two permission names as string constants, grouped in a nested class, for lookup by field.
 */
package com.ralvetec;

public final class Manifest {
    public static final class permission {
        public static final String PushHandlerActivity = "com.ralvetec.permission.PushHandlerActivity";
        public static final String C2D_MESSAGE = "com.ralvetec.permission.C2D_MESSAGE";
    }
}
