package com.welvivio.yasnomobile.ui.account;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.AppHost;
import java.util.ArrayList;
import java.util.List;

/** What the account jobs' tests do on the screen. */
public final class AccountJobs {
    private AccountJobs() {}

    /** The texts of the shown text views under the view with this id name, in screen order. */
    public static List<String> texts(Activity screen, String idName) {
        List<String> out = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), idName, out);
        return out;
    }

    private static void collect(View v, String idName, List<String> out) {
        if (v instanceof TextView && v.isShown() && v.getId() != View.NO_ID
                && v.getResources().getResourceEntryName(v.getId()).equals(idName)) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), idName, out);
    }

    /** Taps the row that shows this text (its nearest clickable parent), then lets the app work. */
    public static void tap(Activity screen, String text) throws Exception {
        View v = find(screen.getWindow().getDecorView(), text);
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        if (v == null) throw new AssertionError("nothing to tap shows " + text);
        v.performClick();
        AppHost.idle();
    }

    /** Taps the shown view with this id name, then lets the app work. */
    public static void tapView(Activity screen, String idName) throws Exception {
        View v = findShown(screen.getWindow().getDecorView(), screen.getResources().getIdentifier(idName, "id", screen.getPackageName()));
        if (v == null) throw new AssertionError("no shown view " + idName);
        v.performClick();
        AppHost.idle();
    }

    private static View findShown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findShown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the navigation button of the toolbar with this id name. */
    public static void tapNavigation(Activity screen, String toolbarIdName) throws Exception {
        int id = screen.getResources().getIdentifier(toolbarIdName, "id", screen.getPackageName());
        androidx.appcompat.widget.Toolbar toolbar = screen.findViewById(id);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        AppHost.idle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
