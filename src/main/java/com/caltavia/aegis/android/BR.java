/*
 * Declares one int constant, _all, fixed at zero.
 */
package com.caltavia.aegis.android;

public class BR {
    public static final int _all = 0;
}
