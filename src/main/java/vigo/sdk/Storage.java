/*
 * Holds a Context and opens the private "vigo_prefs" shared preferences from it on each request.
 */
package vigo.sdk;

import android.content.Context;
import android.content.SharedPreferences;

class Storage {
    private Context context;

    Storage(Context context) {
        this.context = context;
    }

    SharedPreferences getSharedPreferences() { return context.getSharedPreferences("vigo_prefs", Context.MODE_PRIVATE); }

    Context getContext() { return this.context; }
}
