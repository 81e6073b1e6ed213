/*
 * Binds a view and its listener to the system AutofillManager, and marks the view as important for
 * autofill once the manager is found.
 */
package app.autofill;

import android.view.View;
import android.view.autofill.AutofillManager;

public final class ViewAutofillHelper implements AutofillTarget {

    public final AutofillManager autofillManager;

    public final AutofillListener listener;

    public final View view;

    public ViewAutofillHelper(View view, AutofillListener listener) {
        this.view = view;
        this.listener = listener;
        // getSystemService returns null when no autofill service is available, and that case is
        // handled below.
        AutofillManager autofillManager = view.getContext().getSystemService(AutofillManager.class);
        if (autofillManager != null) {
            this.autofillManager = autofillManager;
            AutofillUtils.makeImportantForAutofill(view);
            return;
        }
        // Without the manager, construction fails with IllegalStateException and the view is left
        // unmarked.
        throw new IllegalStateException("Autofill service could not be located.".toString());
    }
}
