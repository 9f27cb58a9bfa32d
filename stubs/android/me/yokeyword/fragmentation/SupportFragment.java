/*
 * Stand-in for the Fragmentation library (me.yokeyword.fragmentation), which no registry here
 * serves: the members this app calls, written from their callers.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

/**
 * A root fragment that SupportActivity shows and hides.
 */
public class SupportFragment extends Fragment {
}
