// Replacement part of Fragmentation (not served): a support Fragment that a SupportActivity counts in its stack.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment implements ISupportFragment {
}
