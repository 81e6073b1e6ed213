/*
 * Text watcher shared by two views, with the mode chosen by i. With 0 it serves a
 * YasnoTextInputLayout and starts an analytics report once the field holds text. With any other
 * value it enforces the character limit of a YasnoTextAreaView and updates its counter. group is
 * the owning view and target is what that mode needs: the EditText or the row binding. The casts
 * only hold if the caller pairs them correctly. afterTextChanged handles the limit, onTextChanged
 * handles analytics, and beforeTextChanged does nothing.
 */
package com.welvivio.core_ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;

import app.payment.TitleValueRowBinding;

import com.google.android.material.textfield.TextInputEditText;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;

public final class FieldTextWatcher implements TextWatcher {
    public final ViewGroup group;
    public final int i;
    public final Object target;

    public FieldTextWatcher(ViewGroup viewGroup, Object obj, int i) {
        this.i = i;
        this.group = viewGroup;
        this.target = obj;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.i) {
            case 0:
                return;
            default:
                if (editable != null) {
                    YasnoTextAreaView yasnoTextAreaView = (YasnoTextAreaView) this.group;
                    int i = yasnoTextAreaView.maxLength;
                    int length = editable.length();
                    TitleValueRowBinding titleValueRowBinding = (TitleValueRowBinding) this.target;
                    // Input beyond the limit is replaced by the last accepted text.
                    if (length > i) {
                        // When no text has been accepted yet, the first maxLength characters of
                        // the input become the accepted text. A too-long paste into an empty area
                        // is therefore cut to the limit rather than thrown away.
                        boolean isEmpty = yasnoTextAreaView.text.isEmpty();
                        int iClamp = 0;
                        if (isEmpty) {
                            yasnoTextAreaView.text = editable.subSequence(0, i).toString();
                        }
                        // The cursor is read before setText moves it, then stepped back by one.
                        int selectionStart = ((TextInputEditText) titleValueRowBinding.layoutView).getSelectionStart() - 1;
                        ((TextInputEditText) titleValueRowBinding.layoutView).setText(yasnoTextAreaView.text);
                        TextInputEditText textInputEditText = (TextInputEditText) titleValueRowBinding.layoutView;
                        // E.g. with restored text of length 10, a cursor at 12 gives 11 > 10, so it
                        // goes to the end of the text; a negative value gives 0.
                        if (selectionStart > yasnoTextAreaView.text.length()) {
                            iClamp = yasnoTextAreaView.text.length();
                        } else if (selectionStart >= 0) {
                            iClamp = selectionStart;
                        }
                        textInputEditText.setSelection(iClamp);
                        return;
                    }
                    // Accepted text is stored on the view, and the counter shows used over
                    // maximum; e.g. 12 characters with maxLength 100 shows 12/100.
                    yasnoTextAreaView.text = editable.toString();
                    ((TextView) titleValueRowBinding.valueView).setText(editable.length() + "/" + i);
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.i) {
            case 0:
                YasnoTextInputLayout yasnoTextInputLayout = (YasnoTextInputLayout) this.group;
                // Once analyticsSent is true, later edits start no further reports.
                if (yasnoTextInputLayout.analyticsSent) {
                    return;
                }
                if (charSequence == null || charSequence.length() == 0) {
                    return;
                }
                // A report still pending from an earlier keystroke is cancelled, so only the
                // latest edit leaves a running job.
                Job job = yasnoTextInputLayout.analyticsJob;
                if (job != null) {
                    job.cancel(null);
                }
                EditText editText = (EditText) this.target;
                Context context = editText.getContext();
                LifecycleOwner lifecycleOwner;
                // The report runs in the context's lifecycle scope only when the context is a
                // LifecycleOwner, such as an activity. Otherwise no job starts and analyticsJob is
                // cleared to null.
                if (context instanceof LifecycleOwner) {
                    lifecycleOwner = (LifecycleOwner) context;
                } else {
                    lifecycleOwner = null;
                }
                yasnoTextInputLayout.analyticsJob = lifecycleOwner != null
                        ? yasnoTextInputLayout.launchAnalyticsReport(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), editText)
                        : null;
                return;
            default:
                return;
        }
    }
}
