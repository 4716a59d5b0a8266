/*
 * Holds a log tag and a Context field; it declares no methods.
 */
package com.garraria.coc;

import android.content.Context;

public class Diy {
    private static final String TAG = "Diy";
    Context context;
}
