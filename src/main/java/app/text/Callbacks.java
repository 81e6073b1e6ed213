/*
 * Callback contract with two methods: one reports item list changes at an Element index, the other
 * delivers a result for an account.
 */
package app.text;

import java.util.ArrayList;

import app.tasks.AccountSource;

public interface Callbacks {
    void onItemsChanged(Element element, int index, ArrayList items, Element other);

    void onResult(AccountSource account, Object result);
}
