package com.zenbevio.tb;

import android.content.Context;

public class TbHelper {
    /**
     * Does nothing, so calling it leaves context and state untouched.
     */
    public static void init(Context context) {
    }
}
