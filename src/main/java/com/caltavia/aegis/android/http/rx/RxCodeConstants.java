/*
 * Defines two shared int constants: JUMP_TYPE is 0 and JUMP_TYPE_TO_ONE is 1.
 */
package com.caltavia.aegis.android.http.rx;

public class RxCodeConstants {
    public static final int JUMP_TYPE = 0;
    public static final int JUMP_TYPE_TO_ONE = 1;
}
