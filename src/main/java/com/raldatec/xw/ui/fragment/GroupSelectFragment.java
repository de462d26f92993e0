package com.raldatec.xw.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * A group choice page; the code names it only as a logger tag (SmartWatchAuthSelectActivity).
 */
public class GroupSelectFragment extends Fragment {
}
