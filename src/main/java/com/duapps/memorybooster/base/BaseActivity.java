/*
 * Empty Activity subclass that adds nothing to Activity's behaviour.
 */
package com.duapps.memorybooster.base;

import android.app.Activity;

public class BaseActivity extends Activity {
}
