/*
 * Binds the nine child views of the documents content to final fields in one pass, so the screen
 * can reach its lists, step groups and texts without further lookups. The constructor is private
 * and bind is the only factory, so the caller supplies an already inflated root, and getRoot hands
 * that same root back.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welvivio.core_ui.views.MessageView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.documents_new_content, the content the documents (new) screen puts into
 * its OnboardingNewLayout: the download lists (step 1, each shown by the order's legal entity type,
 * in the container its group names), the signing hint (step 2) and the upload list (step 3), each
 * step under its group.
 */
public final class DocumentsNewContentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * The fields are public final and set once by the constructor from bind's lookups; none is
     * null once bind returns.
     */
    public final RecyclerView downloadDocumentsEntrepreneurList;
    public final RecyclerView downloadDocumentsList;
    public final MessageView expectedShippingDateMessageView;
    /**
     * The Group fields are ConstraintLayout helpers: setting a group's visibility applies it to
     * every view the group references, so one call shows or hides a whole step.
     */
    public final Group step1Group;
    public final MaterialTextView step2SubTitleTextView;
    public final Group step2Group;
    public final Group step3Group;
    public final MaterialTextView subtitleTextView;
    public final RecyclerView uploadDocumentsList;

    private DocumentsNewContentBinding(ConstraintLayout rootView, RecyclerView downloadDocumentsEntrepreneurList, RecyclerView downloadDocumentsList, MessageView expectedShippingDateMessageView, Group step1Group, MaterialTextView step2SubTitleTextView, Group step2Group, Group step3Group, MaterialTextView subtitleTextView, RecyclerView uploadDocumentsList) {
        this.rootView = rootView;
        this.downloadDocumentsEntrepreneurList = downloadDocumentsEntrepreneurList;
        this.downloadDocumentsList = downloadDocumentsList;
        this.expectedShippingDateMessageView = expectedShippingDateMessageView;
        this.step1Group = step1Group;
        this.step2SubTitleTextView = step2SubTitleTextView;
        this.step2Group = step2Group;
        this.step3Group = step3Group;
        this.subtitleTextView = subtitleTextView;
        this.uploadDocumentsList = uploadDocumentsList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DocumentsNewContentBinding bind(View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        // Each break leaves this block, skipping the constructor and landing on the throw; only a
        // run where all nine views are found reaches the return. For example, with step2Group
        // absent, the first five lookups succeed, id is R.id.step2Group, and the message names
        // that resource.
        missingId: {
            id = R.id.downloadDocumentsEntrepreneurList;
            RecyclerView downloadDocumentsEntrepreneurList = ViewBindings.findChildViewById(rootView, id);
            if (downloadDocumentsEntrepreneurList == null) {
                break missingId;
            }

            id = R.id.downloadDocumentsList;
            RecyclerView downloadDocumentsList = ViewBindings.findChildViewById(rootView, id);
            if (downloadDocumentsList == null) {
                break missingId;
            }

            id = R.id.expectedShippingDateMessageView;
            MessageView expectedShippingDateMessageView = ViewBindings.findChildViewById(rootView, id);
            if (expectedShippingDateMessageView == null) {
                break missingId;
            }

            id = R.id.step1Group;
            Group step1Group = ViewBindings.findChildViewById(rootView, id);
            if (step1Group == null) {
                break missingId;
            }

            id = R.id.step2SubTitleTextView;
            MaterialTextView step2SubTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (step2SubTitleTextView == null) {
                break missingId;
            }

            id = R.id.step2Group;
            Group step2Group = ViewBindings.findChildViewById(rootView, id);
            if (step2Group == null) {
                break missingId;
            }

            id = R.id.step3Group;
            Group step3Group = ViewBindings.findChildViewById(rootView, id);
            if (step3Group == null) {
                break missingId;
            }

            id = R.id.subtitleTextView;
            MaterialTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.uploadDocumentsList;
            RecyclerView uploadDocumentsList = ViewBindings.findChildViewById(rootView, id);
            if (uploadDocumentsList == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root throws
            // ClassCastException here rather than the NullPointerException below.
            return new DocumentsNewContentBinding((ConstraintLayout) rootView, downloadDocumentsEntrepreneurList, downloadDocumentsList, expectedShippingDateMessageView, step1Group, step2SubTitleTextView, step2Group, step3Group, subtitleTextView, uploadDocumentsList);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message; an id unknown to the resources throws Resources.NotFoundException instead.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
