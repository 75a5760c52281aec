// Stand-in for UltimateBarX (com.zackratos.ultimatebarx), written from this app's callers: the entry
// point that hands out an Operator for an activity's status and navigation bars.
package com.zackratos.ultimatebarx.library;

import androidx.fragment.app.FragmentActivity;

import com.zackratos.ultimatebarx.library.operator.Operator;

public final class UltimateBarX {
    private UltimateBarX() {
    }

    public static Operator with(FragmentActivity activity) {
        return new Operator(activity);
    }
}
