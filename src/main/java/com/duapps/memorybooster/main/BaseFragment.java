/*
 * Empty Fragment subclass that BoostMainFragment extends; it adds nothing.
 */
package com.duapps.memorybooster.main;

import android.app.Fragment;

public class BaseFragment extends Fragment {
}
